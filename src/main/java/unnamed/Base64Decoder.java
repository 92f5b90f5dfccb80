/*
 * Both methods first pass the text through TextCleaner.clean. decodeBase64 then decodes the
 * cleaned text with Base64Util using flags 0 and builds a String with the platform charset. It
 * returns null for empty or malformed input.
 */
package unnamed;

public class Base64Decoder
{

    public String decodeText(String text)
    {
        text = TextCleaner.clean(text);
        return text;
    }

    /**
     * base64 解码
     */
    public String decodeBase64(String text)
    {

        text = TextCleaner.clean(text);

        if (!StringChecks.isEmpty(text))
        {
            try
            {
                byte[] bytes = Base64Util.decode(text, 0);
                return new String(bytes);
            } catch (IllegalArgumentException ignore)
            {
                return null;
            }
        }

        return null;

    }
}
