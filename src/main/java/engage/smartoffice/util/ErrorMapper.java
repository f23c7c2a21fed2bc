/*
 * Maps HTTP errors to their status code, using the server's JSON message when one is present, and
 * every other failure to code 0.
 */
package engage.smartoffice.util;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a code and a message that can be shown to the user.
 */
public class ErrorMapper {

    /**
     * A 401 whose body is {"message":"Wrong password"} gives 401 and that text. The same status
     * with a body that is not JSON gives 401 and the HTTP status text.
     */
    public static Pair<Integer, String> map(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message = httpException.message();
            try {
                // A null body, non-JSON text, a non-object or a message that is not a string all
                // throw here and fall to the catch.
                JsonObject body = new JsonParser().parse(httpException.response().errorBody().string())
                        .getAsJsonObject();
                if (body.has("message")) {
                    message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // The body is not the server's JSON: the HTTP status text stands.
            }
            return new Pair<>(httpException.code(), message);
        }
        if (e instanceof IOException) {
            return new Pair<>(0, "No connection to the server");
        }
        // Code 0 marks failures with no HTTP status. The message can be null when the throwable
        // carries none.
        return new Pair<>(0, e.getMessage());
    }
}
