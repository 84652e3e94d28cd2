package secondary;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The JSON converters of the API: every request and reply body that PrimaryConverters leaves goes
 * through Gson.
 */
public final class SecondaryConverters {

    private SecondaryConverters() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
