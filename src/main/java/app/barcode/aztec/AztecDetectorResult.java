package app.barcode.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * <p>Result of locating an Aztec symbol: the sampled bits, the corner points, whether the
 * symbol is compact, its data block and layer counts, and the errors already corrected
 * while detecting it.</p>
 */
public final class AztecDetectorResult {

  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;
  public final BitMatrix bits;
  public final ResultPoint[] points;
  public final int extraErrors;

  /**
   * extraErrors counts errors corrected while detecting; AztecReader adds it to the decoder's own
   * count. The points array is stored as passed, not copied.
   */
  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers,
                             int extraErrors) {
    this.bits = bits;
    this.points = points;
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
    this.extraErrors = extraErrors;
  }
}
