/*
 * Decodes an Aztec symbol from a binary image using ZXing's detector and decoder. It first tries
 * the image as is and, only if that yields no result, runs detection again with the mirror flag
 * set. The first attempt's error is reported when both attempts fail. On success it passes the
 * corner points to an optional callback hint and builds a Result carrying text, raw bytes and
 * metadata. Checked exceptions leave undeclared through sneakyThrow.
 */
package app.barcode.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a Result holding the content encoded by the Aztec code
   */
  @Override
  public Result decode(BinaryBitmap image) {
    // Passing null hints means no result-point callback is used.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) {
    try {
      AztecDetectorResult detectorResult = null;
      ResultPoint[] points = null;
      DecoderResult decoderResult = null;
      int extraErrors = 0;
      NotFoundException notFoundException = null;
      FormatException formatException = null;
      // getBlackMatrix can throw NotFoundException before either attempt runs. That reaches the
      // outer catch and is rethrown as is.
      Detector detector = new Detector(image.getBlackMatrix());
      try {
        // The first attempt is unmirrored. Its exceptions are stored rather than thrown so that
        // the mirrored attempt still gets a chance.
        detectorResult = detector.detect(false);
        points = detectorResult.getPoints();
        extraErrors = detectorResult.getErrorsCorrected();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException e) {
        notFoundException = e;
      } catch (FormatException e) {
        formatException = e;
      }
      // A null result here means the first attempt failed with one of the stored exceptions.
      if (decoderResult == null) {
        try {
          detectorResult = detector.detect(true);
          points = detectorResult.getPoints();
          extraErrors = detectorResult.getErrorsCorrected();
          decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException | FormatException e) {
          // The first attempt's NotFoundException is preferred, then its FormatException. The
          // mirrored attempt's own error is thrown only when neither was stored.
          if (notFoundException != null) {
            throw notFoundException;
          }
          if (formatException != null) {
            throw formatException;
          }
          throw e;
        }
      }

      // points is set whenever decoding succeeded, so the loop can iterate it.
      if (hints != null) {
        ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        if (rpcb != null) {
          for (ResultPoint point : points) {
            rpcb.foundPossibleResultPoint(point);
          }
        }
      }

      long timestamp = System.currentTimeMillis();
      Result result = new Result(decoderResult.getText(),
          decoderResult.getRawBytes(),
          points,
          BarcodeFormat.AZTEC,
          timestamp);

      List<byte[]> byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      // The errors fixed during detection and during decoding are summed. For example, 2 from
      // detection plus 5 from decoding gives 7.
      int errorsCorrected = decoderResult.getErrorsCorrected() + extraErrors;
      result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errorsCorrected);
      // "]z" followed by the decoder's modifier forms the symbology identifier, for example "]z0"
      // when the modifier is 0.
      result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());

      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Decoding keeps no state between calls, so there is nothing to reset.
   */
  @Override
  public void reset() {
    // do nothing
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original checked exception propagates unwrapped.
    throw (T) thrown;
  }

}
