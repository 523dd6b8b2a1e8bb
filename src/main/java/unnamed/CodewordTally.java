/*
 * Tallies how often each value was read and reports the most frequent ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Counts the values read at one place of the PDF417 codeword grid. */
public final class CodewordTally {
    public final Map<Integer, Integer> votes = new HashMap<>();

    public void vote(int value) {
        // merge starts a new value at 1 and adds 1 to an existing count.
        votes.merge(value, 1, Integer::sum);
    }

    /** Every value with the highest count; empty when nothing was read. */
    public int[] values() {
        int best = 0;
        List<Integer> top = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : votes.entrySet()) {
            // A higher count drops the values kept so far. With counts 5:2, 7:3 and 9:3 the result
            // holds 7 and 9, in the map's iteration order.
            if (e.getValue() > best) {
                best = e.getValue();
                top.clear();
            }
            if (e.getValue() == best) {
                top.add(e.getKey());
            }
        }
        int[] out = new int[top.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = top.get(i);
        }
        return out;
    }
}
