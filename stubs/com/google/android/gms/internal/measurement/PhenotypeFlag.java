// Stand-in for Play-services' Phenotype flag; no Phenotype service here, so it yields its default.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag<T> {
    private final T value;

    PhenotypeFlag(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }
}
