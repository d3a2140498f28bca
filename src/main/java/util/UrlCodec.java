/*
 * Static helpers that percent-encode and decode text as UTF-8 and decode UTF-8 byte buffers.
 */
package util;

import errors.WrappedException;

import com.google.common.escape.Escaper;
import com.google.common.net.PercentEscaper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public abstract class UrlCodec {

  private static final CharsetDecoder decoder =
      Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT);
  /**
   * Letters, digits and these characters pass through unchanged; all others become UTF-8 %XX
   * bytes, with a space as %20, so encode("a b#") gives a%20b%23.
   */
  private static final Escaper escaper = new PercentEscaper("-_.!~*'()@:$&,;=[]/", false);

  public static String decode(String s) {
    try {
      // Also turns + into a space; encode never emits a raw +, since it escapes + as %2B.
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new WrappedException(e);
    }
  }

  /**
   * The shared decoder keeps state between calls, hence synchronized; malformed bytes throw
   * MalformedInputException.
   */
  public static synchronized String decodeBuffer(ByteBuffer buffer) throws CharacterCodingException {
    return decoder.decode(buffer).toString();
  }

  public static String encode(String s) {
    return escaper.escape(s);
  }

}
