package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Built on the first getRetrofit call and reused afterwards. A non-null value assigned from
     * outside is returned as is.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The system property news.baseUrl points the app at another server.
            String baseUrl = System.getProperty("news.baseUrl", "https://backend.example/api/v1/");
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Replies reach the callbacks on the main thread, as the views they fill need.
            Executor callbackExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    mainHandler.post(command);
                }
            };
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .callbackExecutor(callbackExecutor)
                    .build();
        }
        return retrofit;
    }
}
