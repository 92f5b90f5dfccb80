package unnamed;

/**
 * Converts between comma separated text and lists of records; the first line holds the field names.
 */
public class CsvParser {

    /**
     * Skips leading spaces and tabs, then reads one field: a string closed by the same quote
     * character, an empty string when the next character is a comma, or text up to the next comma.
     * Returns null at end of input (character 0).
     */
    public static String readField(CsvReader csvReader) throws WrappedException {
        char next;
        do {
            next = csvReader.next();
        } while (next == ' ' || next == '\t');
        if (next != 0) {
            if (next != '\"' && next != '\'') {
                if (next == ',') {
                    // The comma is pushed back so parseLine consumes it as the separator.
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

    public static CsvList parseLine(CsvReader csvReader) throws WrappedException {
        CsvList curLine = new CsvList();
        boolean doLoop = true;
        while (doLoop) {
            String fs = readField(csvReader);
            // A null field, or an empty first field, ends parsing: a blank line yields null, not
            // an empty list.
            if (fs != null && (curLine.length() != 0 || fs.length() != 0)) {
                curLine.put((Object) fs);
                while (true) {
                    char next = csvReader.next();
                    if (next != ',') {
                        // Spaces after a field are skipped; a newline, carriage return or end of
                        // input ends the line, and any other character is a syntax error.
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

    public static CsvList parseTable(CsvReader csvReader) throws WrappedException {
        return parseRecords(parseLine(csvReader), csvReader);
    }

    public static CsvRecord readRecord(CsvList curTitle, CsvReader csvReader) throws WrappedException {
        CsvList fs = parseLine(csvReader);
        if (fs != null) {
            return fs.toRecord(curTitle);
        }
        return null;
    }

    /**
     * Returns null when there is no header or no record follows it; reading stops at the first
     * line that parses to null.
     */
    public static CsvList parseRecords(CsvList curTitle, CsvReader csvReader) throws WrappedException {
        if (curTitle == null || curTitle.length() == 0) {
            return null;
        }
        CsvList liner = new CsvList();
        while (true) {
            CsvRecord csvRecord = readRecord(curTitle, csvReader);
            if (csvRecord != null) {
                liner.put(csvRecord);
            } else if (liner.length() == 0) {
                return null;
            } else {
                return liner;
            }
        }
    }

    public static CsvList parseString(String txt) throws WrappedException {
        return parseTable(new CsvReader(txt));
    }

    public static CsvList parseRecordsWithHeader(CsvList fields, String records) throws WrappedException {
        return parseRecords(fields, new CsvReader(records));
    }

    /**
     * A field containing a comma is quoted, with single quotes if it also holds a double quote,
     * else double quotes. Null fields are written empty.
     */
    public static String formatLine(CsvList line) {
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
     * The header is taken from the first record's names, so every line follows that record's field
     * order; returns null when there are none.
     */
    public static String formatTable(CsvList title) throws WrappedException {
        CsvRecord titler = title.optRecord(0);
        if (titler != null) {
            CsvList tl = titler.names();
            if (tl != null) {
                return formatLine(tl) + formatRecords(tl, title);
            }
        }
        return null;
    }

    public static String formatRecords(CsvList title, CsvList records) throws WrappedException {
        if (title == null || title.length() == 0) {
            return null;
        }
        StringBuffer res = new StringBuffer();
        for (int i = 0; i < records.length(); i++) {
            CsvRecord csvRecord = records.optRecord(i);
            if (csvRecord != null) {
                res.append(formatLine(csvRecord.toList(title)));
            }
        }
        return res.toString();
    }
}
