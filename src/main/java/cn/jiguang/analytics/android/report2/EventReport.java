/*
 * Turns an Event into the JSON object that is reported, by walking the event's class hierarchy
 * with reflection and reading every field marked with EVENTFIELD. Fields declared on Event itself
 * go at the top level of the result; fields from subclasses go into a nested extension object,
 * which also starts from the event's ext map. The JSON keys and toString labels come from the
 * static strings table, which is built once when the class loads.
 */
package cn.jiguang.analytics.android.report2;

import android.text.TextUtils;

import cn.jiguang.analytics.android.api.Currency;
import cn.jiguang.analytics.android.api.EVENTFIELD;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.api.JCoreInterface;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONException;

public final class EventReport implements Reportable {
    /**
     * The wrapped event; toReport, equals, hashCode and toString all read it.
     */
    public Event event;
    public int mode = 1;

    public int count;

    /**
     * Starts at 0; markSent sets it to 1.
     */
    public int state;

    @Override
    public JSONObject toReport() {
        JSONObject rr = new JSONObject();
        // Base fields go in first, so a later put with the same key replaces them.
        JCoreInterface.fillBaseReport(rr, null);

        try {
            if (null != event) {
                Map<String, String> extMap = event.getExtMap();

                // The ext map is the starting point of the nested object; a subclass field with
                // the same key replaces its entry, because JSONObject.put overwrites.
                JSONObject extJo = JsonUtils.mapToJson(extMap);
                // A fresh object is used when the converted map counts as empty, so subclass
                // fields always have a target.
                if (JsonUtils.isEmptyValue(extJo)) {
                    extJo = new JSONObject();
                }
                Class<?> eventClass = event.getClass();
                // Goes upward from the runtime class, stopping after Event; subclass fields are
                // therefore handled before Event's own fields.
                while (eventClass != null) {
                    boolean isEventBase = eventClass.getCanonicalName().equals(Event.class.getCanonicalName());

                    for (Field f : eventClass.getDeclaredFields()) {
                        f.setAccessible(true);
                        EVENTFIELD annotation = f.getAnnotation(EVENTFIELD.class);
                        if (annotation == null) {
                            continue;
                        }
                        String key = annotation.value();
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }

                        // Null String fields are sent as "", while null fields of any other type
                        // are left out.
                        Object v = f.get(event);
                        if (v == null) {
                            if (f.getType().equals(String.class)) {
                                v = "";
                            } else {
                                continue;
                            }
                        }

                        // A Map declared on Event is merged into the nested object, after the
                        // subclass fields; Map fields declared in subclasses are dropped.
                        if (v instanceof Map) {
                            if (isEventBase) {
                                JsonUtils.mergeMapIntoJson(extJo, (Map<String, Object>) v);
                            }
                            continue;
                        }

                        // A failing put skips only this field; the loop goes on with the rest.
                        try {
                            if (isEventBase) {
                                rr.put(key, v);
                            } else {
                                // In subclass fields a Currency is stored by its enum name, e.g. a
                                // constant USD becomes "USD".
                                if (v instanceof Currency) {
                                    extJo.put(key, ((Currency) v).name());
                                } else {
                                    extJo.put(key, v);
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    if (!isEventBase) {
                        eventClass = eventClass.getSuperclass();
                    } else {
                        break;
                    }
                }
                // Attached only if the walk finished; an IllegalAccessException jumps past this
                // line, and the base fields are still returned.
                rr.put(strings[0], extJo);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rr;
    }

    public void markSent(int count) {
        state = 1;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Equality and hashCode depend only on the wrapped event, so two reports with equal events
     * count as one in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventReport that = (EventReport) o;

        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }

    @Override
    public String toString() {
        return strings[4] + event +
                strings[3] + mode +
                strings[2] + count +
                strings[1] + state +
                '}';
    }

    /**
     * Index 0 is the key of the nested extension object, and indexes 1 to 4 are the toString
     * labels.
     */
    public static final String[] strings;

    static {
        // Runs once at class load; each entry is decoded by position, so indexes used in this
        // class must follow this order.
        String[] encoded = {"", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // each character is XORed with a repeating five-value key
            while (pos < chars.length) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 93;
                        break;
                    case 1:
                        mask = 76;
                        break;
                    case 2:
                        mask = 52;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    default:
                        mask = 37;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
