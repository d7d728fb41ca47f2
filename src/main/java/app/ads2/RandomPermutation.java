package app.ads2;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {

  public final int[] permutation;
  public final int[] inverse;
  public final Random random;

  public RandomPermutation() {
    this(new Random());
  }

  /**
   * Crates a instance with the given {@link Random} instance.
   *
   * @param random The {@link Random} instance that is used in random operations for this instance.
   */
  public RandomPermutation(Random random) {
    this(new int[0], random);
  }

  public RandomPermutation(int[] permutation, Random random) {
    this.permutation = permutation;
    this.random = random;
    inverse = new int[permutation.length];
    for (int i = 0; i < permutation.length; i++) {
      inverse[permutation[i]] = i;
    }
  }

  /**
   * Returns a new permutation with {@code expansion} values inserted at random positions. The
   * inserted values are 0 to expansion - 1 and the existing non-negative values are shifted up by
   * {@code expansion}. The existing permutation is unchanged.
   *
   * @return The new {@code RandomPermutation}.
   */
  public final RandomPermutation expand(int expansion) {
    int[] expansionIndexes = new int[expansion];
    int[] reverseExpansionIndices = new int[expansion];

    for (int i = 0; i < expansionIndexes.length; i++) {
      expansionIndexes[i] = random.nextInt(permutation.length + 1);
      int reverseExpansionIndex = random.nextInt(i + 1);
      reverseExpansionIndices[i] = reverseExpansionIndices[reverseExpansionIndex];
      reverseExpansionIndices[reverseExpansionIndex] = i;
    }
    Arrays.sort(expansionIndexes);

    int[] newPermutation = new int[permutation.length + expansionIndexes.length];
    int sortedIndex = 0;
    int expandedIndex = 0;
    int originalIndex = 0;
    while (sortedIndex < expansionIndexes.length + permutation.length) {
      if (expandedIndex < expansionIndexes.length && originalIndex == expansionIndexes[expandedIndex]) {
        newPermutation[sortedIndex++] = reverseExpansionIndices[expandedIndex++];
      } else {
        int value = permutation[originalIndex++];
        newPermutation[sortedIndex++] = value;
        if (value >= 0) {
          newPermutation[sortedIndex - 1] = value + expansionIndexes.length;
        }
      }
    }
    return new RandomPermutation(newPermutation, new Random(random.nextLong()));
  }
}
