/*
 * A track candidate that carries a support flag and a rank, both read once at construction.
 * compareTo orders entries by ascending rank.
 */
package app.ads2;

public final class RankedEntry extends TrackCandidate implements Comparable {
   public final int flag;
   public final int rank;

   public RankedEntry(int priority, CandidateGroup params, int index, SelectionParameters state, int context) {
      super(priority, params, index);
      // The flag is 1 when the context is supported under the selection flags, and 0 otherwise.
      this.flag = SelectionSupport.isSupported(context, state.flags) ? 1 : 0;
      this.rank = source.getRank();
   }

   @Override
   public final int getFlag() {
      return this.flag;
   }

   @Override
   public final boolean matches(TrackCandidate candidate) {
      return false;
   }

   @Override
   public final int compareTo(Object o) {
      // Integer.compare avoids subtraction overflow, so rank 2 compared with 5 gives a negative
      // result.
      return Integer.compare(this.rank, ((RankedEntry)o).rank);
   }
}
