/** Stand-in for the app's backend: one API request (path arguments after the route, token header, body). */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    private static final Gson GSON = new Gson();
    private static final Type MAP = new TypeToken<Map<String, String>>() {
    }.getType();
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final List<String> args;
    private final Headers headers;
    private final byte[] body;

    Req(List<String> args, Headers headers, byte[] body) {
        this.args = args;
        this.headers = headers;
        this.body = body;
    }

    String arg(int i) throws ApiError {
        if (i >= args.size() || args.get(i).isEmpty()) throw new ApiError(404, "Not found");
        return args.get(i);
    }

    long num(int i) throws ApiError {
        return Backend.toLong(arg(i));
    }

    String token() {
        return headers.getFirst("token");
    }

    /** The JSON object body; every value read as text. An empty body is an empty map. */
    Map<String, String> json() throws ApiError {
        if (body.length == 0) return new HashMap<>();
        try {
            Map<String, String> map = GSON.fromJson(new String(body, StandardCharsets.UTF_8), MAP);
            return map == null ? new HashMap<String, String>() : map;
        } catch (JsonParseException e) {
            throw new ApiError(400, "Invalid request body");
        }
    }

    /** The part with this name of a multipart/form-data body, or null. */
    Part part(String name) {
        String type = headers.getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int from = text.indexOf(boundary); from >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", from);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd);
            if (next < 0) return null;
            String head = text.substring(from, headEnd);
            if (head.matches("(?is).*[;\\s]name=\"" + Pattern.quote(name) + "\".*")) {
                Matcher m = FILENAME.matcher(head);
                return new Part(m.find() ? m.group(1) : name, Arrays.copyOfRange(body, headEnd + 4, next));
            }
            from = next + 2;
        }
        return null;
    }

    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
