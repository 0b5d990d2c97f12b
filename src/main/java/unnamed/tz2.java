/*
 * Holds required xz2 entries and matches a candidate list against them one to one. c tries every
 * permutation of candidate indexes and returns the first in which each required entry has a
 * fitting candidate. The result lists the required entries rearranged so that index k holds the
 * one paired with candidate k. No candidates yield an empty list; a size mismatch or no fitting
 * permutation yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class tz2 {
    public final ArrayList a = new ArrayList();

    /**
     * Adds every permutation of the values 0..count-1 to the list.
     */
    public static void b(ArrayList permutations, int count, int[] current, int index) {
        // The array is reused across branches, so each finished permutation is copied; count 3
        // gives 6 arrays, starting 0 1 2 then 0 2 1.
        if (index >= current.length) {
            permutations.add(current.clone());
            return;
        }

        for (int value = 0; value < count; value++) {
            boolean used = false;
            // Scans the prefix already filled to skip values in use.
            for (int i = 0; i < index; i++) {
                if (value == current[i]) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                current[index] = value;
                b(permutations, count, current, index + 1);
            }
        }
    }

    public final void a(xz2 config) {
        this.a.add(config);
    }

    public final List c(ArrayList candidates) {
        if (candidates.isEmpty()) {
            return new ArrayList();
        }

        ArrayList required = this.a;
        // The permutations grow factorially; 8 entries already give 40320 tries.
        if (candidates.size() == required.size()) {
            int count = required.size();
            ArrayList permutations = new ArrayList();
            b(permutations, count, new int[count], 0);
            xz2[] ordered = new xz2[candidates.size()];

            for (int p = 0; p < permutations.size(); p++) {
                int[] permutation = (int[]) permutations.get(p);
                boolean matches = true;

                for (int i = 0; i < required.size(); i++) {
                    if (permutation[i] < candidates.size()) {
                        xz2 wanted = (xz2) required.get(i);
                        xz2 candidate = (xz2) candidates.get(permutation[i]);
                        boolean fits;
                        // Fits when the candidate's b.U is not larger, a is equal, and c agrees: a
                        // DEFAULT wanted case accepts anything, otherwise the candidate must be
                        // DEFAULT or the same case.
                        if (candidate.b.U <= wanted.b.U && candidate.a == wanted.a) {
                            sx2 wantedCase = wanted.c;
                            if (wantedCase != sx2.DEFAULT) {
                                sx2 candidateCase = candidate.c;
                                fits = candidateCase == sx2.DEFAULT || candidateCase == wantedCase;
                            } else {
                                fits = true;
                            }
                        } else {
                            fits = false;
                        }

                        matches &= fits;
                        // Stops at the first misfit; slots left over from a failed try are
                        // harmless because a matching permutation writes every slot.
                        if (!matches) {
                            break;
                        }

                        ordered[permutation[i]] = (xz2) required.get(i);
                    }
                }

                if (matches) {
                    return Arrays.asList(ordered);
                }
            }
        }

        return null;
    }
}
