// Stand-in for net.minecraft.text.Text (Minecraft 1.20.1).
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

public interface class_2561 extends class_5348 {
    class_2583 method_10866();
    List<class_2561> method_10855();
    class_5250 method_27662();

    default class_5250 method_27661() {
        class_5250 copy = method_27662().method_10862(method_10866());
        method_10855().forEach(s -> copy.method_10852(s.method_27661()));
        return copy;
    }

    default class_5481 method_30937() { return class_2477.method_10517().method_30934(this); }

    static class_5250 method_43470(String s) { return new class_5250(s, null, null); }
    static class_2561 method_30163(String s) { return method_43470(s); }
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
    static class_5250 method_43473() { return method_43470(""); }

    class class_2562 {
        private static final Gson GSON = new Gson();

        public static String method_10867(class_2561 text) { return GSON.toJson(write(text)); }

        public static class_5250 method_10877(String json) {
            try {
                JsonReader reader = new JsonReader(new StringReader(json));
                reader.setLenient(false);
                JsonElement e = json.isBlank() ? null : GSON.getAdapter(JsonElement.class).read(reader);
                return e == null || e.isJsonNull() ? null : read(e);
            } catch (IOException ex) {
                throw new JsonParseException(ex);
            }
        }

        /**
         * Writes only color, the five format flags, the click event, extra and the text or
         * translate content; the game also writes hover events, insertion and font.
         */
        static JsonElement write(class_2561 t) {
            JsonObject o = new JsonObject();
            class_2583 s = t.method_10866();
            if (s.color != null) o.addProperty("color", s.color.method_537());
            if (s.bold != null) o.addProperty("bold", s.bold);
            if (s.italic != null) o.addProperty("italic", s.italic);
            if (s.underlined != null) o.addProperty("underlined", s.underlined);
            if (s.strikethrough != null) o.addProperty("strikethrough", s.strikethrough);
            if (s.obfuscated != null) o.addProperty("obfuscated", s.obfuscated);
            if (s.clickEvent != null) {
                JsonObject c = new JsonObject();
                c.addProperty("action", s.clickEvent.method_10845().method_10846());
                c.addProperty("value", s.clickEvent.method_10844());
                o.add("clickEvent", c);
            }
            if (!t.method_10855().isEmpty()) {
                JsonArray extra = new JsonArray();
                t.method_10855().forEach(x -> extra.add(write(x)));
                o.add("extra", extra);
            }
            class_5250 m = (class_5250) t;
            if (m.key == null) o.addProperty("text", m.literal);
            else {
                o.addProperty("translate", m.key);
                if (m.args.length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : m.args) with.add(a instanceof class_2561 at ? write(at) : new JsonPrimitive(String.valueOf(a)));
                    o.add("with", with);
                }
            }
            return o;
        }

        static class_5250 read(JsonElement e) {
            if (e.isJsonPrimitive()) return method_43470(e.getAsString());
            if (e.isJsonArray()) {
                class_5250 first = null;
                for (JsonElement x : e.getAsJsonArray()) {
                    if (first == null) first = read(x); else first.method_10852(read(x));
                }
                if (first == null) throw new JsonParseException("Unexpected empty array of components");
                return first;
            }
            if (!e.isJsonObject()) throw new JsonParseException("Don't know how to turn " + e + " into a Component");
            JsonObject o = e.getAsJsonObject();
            class_5250 t;
            if (o.has("text")) t = method_43470(o.get("text").getAsString());
            else if (o.has("translate")) {
                JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
                Object[] args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    class_5250 a = read(with.get(i));
                    args[i] = a.key == null && a.method_10866().method_10967() && a.method_10855().isEmpty() ? a.literal : a;
                }
                t = method_43469(o.get("translate").getAsString(), args);
            } else throw new JsonParseException("Don't know how to turn " + e + " into a Component");
            if (o.has("extra")) for (JsonElement x : o.getAsJsonArray("extra")) t.method_10852(read(x));
            class_2583 s = class_2583.field_24360;
            if (o.has("color")) s = s.method_10977(class_124.method_533(o.get("color").getAsString()));
            for (Map.Entry<String, class_124> f : Map.of("bold", class_124.field_1067, "italic", class_124.field_1056,
                    "underlined", class_124.field_1073, "strikethrough", class_124.field_1055, "obfuscated", class_124.field_1051).entrySet()) {
                if (o.has(f.getKey()) && o.get(f.getKey()).getAsBoolean()) s = s.method_27706(f.getValue());
            }
            // Style keys other than color, the five flags and clickEvent, such as hoverEvent,
            // insertion and font, are ignored here, unlike in the game.
            if (o.has("clickEvent")) {
                JsonObject c = o.getAsJsonObject("clickEvent");
                class_2558.class_2559 action = class_2558.class_2559.method_10848(c.get("action").getAsString());
                if (action != null && c.has("value")) s = s.method_10958(new class_2558(action, c.get("value").getAsString()));
            }
            return t.method_10862(s);
        }
    }
}
