/*
 * Extends JSONTokener with nextToken, which skips whitespace and then reads either a quoted string
 * up to its matching quote or a bare run of characters up to whitespace or end of input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads the next whitespace-separated or quoted token.
 */
public class TokenParser extends JSONTokener {

  public TokenParser(String json) {
    super(json);
  }

  public String nextToken() throws JSONException {
    StringBuffer sb = new StringBuffer();
    char c;
    do {
      // Skips leading whitespace; the first non-whitespace character decides the token kind.
      c = next();
    } while (Character.isWhitespace(c));
    if (c == '"' || c == '\'') {
      char q = c;
      for (; ; ) {
        c = next();
        // JSONTokener.next returns 0 at end of input, so both a missing closing quote and any
        // control character raise this error.
        if (c < ' ') {
          throw syntaxError("Unterminated string.");
        }
        // Only the quote that opened the token closes it, so the other quote kind is kept
        // literally; backslashes are kept as they are.
        if (c == q) {
          return sb.toString();
        }
        sb.append(c);
      }
    }
    for (; ; ) {
      // End of input or whitespace ends a bare token, and that character is consumed; "  abc def"
      // yields "abc", and empty input yields "".
      if (c == 0 || Character.isWhitespace(c)) {
        return sb.toString();
      }
      sb.append(c);
      c = next();
    }
  }
}
