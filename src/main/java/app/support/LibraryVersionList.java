/*
 * Turns a set of library versions into a fixed "name/version" string at construction; describe()
 * then appends whatever libraries the TypedHolder's HashSet holds at that moment.
 */
package app.support;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final TypedHolder holder;
    public final String versions;

    public LibraryVersionList(Set<LibraryVersion> set, TypedHolder holder) {
        this.versions = joinVersions(set);
        this.holder = holder;
    }

    /**
     * Uses the set's iteration order and puts single spaces between entries with no trailing
     * space, e.g. {(a, 1), (b, 2)} gives "a/1 b/2"; an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        TypedHolder holder = this.holder;
        Set set;
        // Locks the holder's HashSet only while wrapping it; its contents are joined after the
        // stored string only if it is non-empty.
        synchronized ((HashSet) holder.target) {
            set = Collections.unmodifiableSet((HashSet) holder.target);
        }
        boolean isEmpty = set.isEmpty();
        if (isEmpty) {
            return this.versions;
        }
        return this.versions + " " + joinVersions(holder.getLibraries());
    }
}
