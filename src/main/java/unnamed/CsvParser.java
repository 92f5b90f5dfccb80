/*
 * Reads and writes comma separated text using org.json's JSONTokener, JSONArray and JSONObject.
 * Reading runs readField, then parseLine, then readRecord, then parseRecords. The first line
 * becomes a JSONArray of names, and each later line is paired with those names into a JSONObject
 * until a line yields null. Writing goes the other way: formatTable takes the names from the first
 * object, and formatRecords turns each object back into a line through formatLine. All methods are
 * static and keep no state between calls apart from the tokener's position.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Converts between comma separated text and lists of records; the first line holds the field names.
 */
public class CsvParser {

    /**
     * Leading spaces and tabs are skipped. A 0 char means end of input and gives null. A quote
     * char, double or single, reads through the matching quote with nextString. A comma gives an
     * empty field and is pushed back for parseLine. Anything else is read by nextTo up to the next
     * comma or line end, and nextTo trims the result.
     */
    public static String readField(JSONTokener csvReader) throws JSONException {
        char next;
        do {
            next = csvReader.next();
        } while (next == ' ' || next == '\t');
        if (next != 0) {
            if (next != '\"' && next != '\'') {
                if (next == ',') {
                    csvReader.back();
                    return "";
                }
                csvReader.back();
                return csvReader.nextTo(',');
            }
            return csvReader.nextString(next);
        }
        return null;
    }

    public static JSONArray parseLine(JSONTokener csvReader) throws JSONException {
        JSONArray curLine = new JSONArray();
        boolean doLoop = true;
        while (doLoop) {
            String fs = readField(csvReader);
            // A line whose first field is empty gives null; so does a blank line, where nextTo
            // returns an empty string. Either one ends parseRecords.
            if (fs != null && (curLine.length() != 0 || fs.length() != 0)) {
                curLine.put((Object) fs);
                while (true) {
                    // After each field only spaces may come before a comma, which starts the next
                    // field, or '\n', '\r' or end of input, which ends the line. For example, a
                    // closing quote followed directly by a letter raises a syntax error.
                    char next = csvReader.next();
                    if (next != ',') {
                        if (next != ' ') {
                            if (next == '\n' || next == '\r' || next == 0) {
                                doLoop = false;
                                break;
                            } else {
                                throw csvReader.syntaxError("Bad character '" + next + "' (" + (int) next + ").");
                            }
                        }
                    } else {
                        break;
                    }
                }
            } else {
                return null;
            }
        }
        return curLine;
    }

    public static JSONArray parseTable(JSONTokener csvReader) throws JSONException {
        return parseRecords(parseLine(csvReader), csvReader);
    }

    public static JSONObject readRecord(JSONArray curTitle, JSONTokener csvReader) throws JSONException {
        JSONArray fs = parseLine(csvReader);
        if (fs != null) {
            return fs.toJSONObject(curTitle);
        }
        return null;
    }

    /**
     * Returns null when there are no names, and also when not one record follows. An empty table
     * is therefore null rather than an empty array.
     */
    public static JSONArray parseRecords(JSONArray curTitle, JSONTokener csvReader) throws JSONException {
        if (curTitle == null || curTitle.length() == 0) {
            return null;
        }
        JSONArray liner = new JSONArray();
        while (true) {
            JSONObject csvRecord = readRecord(curTitle, csvReader);
            if (csvRecord != null) {
                liner.put(csvRecord);
            } else if (liner.length() == 0) {
                return null;
            } else {
                return liner;
            }
        }
    }

    public static JSONArray parseString(String txt) throws JSONException {
        return parseTable(new JSONTokener(txt));
    }

    public static JSONArray parseRecordsWithHeader(JSONArray fields, String records) throws JSONException {
        return parseRecords(fields, new JSONTokener(records));
    }

    /**
     * Null entries become empty fields. A value with a comma is wrapped in double quotes, or in
     * single quotes if it also holds a double quote: a,"b becomes 'a,"b'. Any other value is
     * written as it is. Each line ends with '\n'.
     */
    public static String formatLine(JSONArray line) {
        StringBuffer res = new StringBuffer();
        for (int i = 0; i < line.length(); i++) {
            if (i > 0) {
                res.append(',');
            }
            Object f = line.opt(i);
            if (f != null) {
                String s = f.toString();
                if (s.indexOf(',') >= 0) {
                    if (s.indexOf('\"') >= 0) {
                        res.append('\'');
                        res.append(s);
                        res.append('\'');
                    } else {
                        res.append('\"');
                        res.append(s);
                        res.append('\"');
                    }
                } else {
                    res.append(s);
                }
            }
        }
        return res.append('\n').toString();
    }

    /**
     * Column names come from the first element only. If it is not an object, or has no keys, the
     * result is null. Keys that exist only in later objects are not written.
     */
    public static String formatTable(JSONArray title) throws JSONException {
        JSONObject titler = title.optJSONObject(0);
        if (titler != null) {
            JSONArray tl = titler.names();
            if (tl != null) {
                return formatLine(tl) + formatRecords(tl, title);
            }
        }
        return null;
    }

    public static String formatRecords(JSONArray title, JSONArray records) throws JSONException {
        if (title == null || title.length() == 0) {
            return null;
        }
        // Entries that are not JSONObjects are skipped. toJSONArray orders each record's values by
        // the names in title.
        StringBuffer res = new StringBuffer();
        for (int i = 0; i < records.length(); i++) {
            JSONObject csvRecord = records.optJSONObject(i);
            if (csvRecord != null) {
                res.append(formatLine(csvRecord.toJSONArray(title)));
            }
        }
        return res.toString();
    }
}
