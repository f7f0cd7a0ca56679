// Stand-in for Guava's MoreObjects.ToStringHelper; values are a chain of Q1_2 nodes.
package strings;

import com.google.android.gms.internal.measurement.Q1_2;

public class ToStringBuilder {
    private final String className;
    private final Q1_2 head = new Q1_2(0, false);
    public Q1_2 tail = head;

    public ToStringBuilder(String className, int kind) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (Q1_2 node = head.t; node != null; node = node.t) {
            sb.append(separator).append(node.s_3);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
