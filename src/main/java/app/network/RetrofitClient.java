package app.network;

import h.f.c.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import l.c0;

import n.c;
import n.d0;
import n.e;
import n.g_2;
import n.i_2;
import n.v;
import n.z;

public class RetrofitClient {

    /**
     * Built on the first getRetrofit call and reused afterwards. A non-null value assigned from
     * outside is returned as is.
     */
    public static d0 retrofit = null;

    public static d0 getRetrofit() {
        if (retrofit == null) {
            d0.b builder = new d0.b();
            builder.b("https://backend.example/api/v1/");
            j_2 gson = new j_2();
            builder.a(new n.i0.a.a(gson));
            // Throws before the client or any factory list is created when builder.b is still
            // null.
            if (builder.b == null) {
                throw new IllegalStateException("Base URL required.");
            }
            c0 client = new c0(new c0.b());
            // The same executor goes to the default call adapter and to the finished instance.
            Executor callbackExecutor = builder.a.a();
            // Default call adapters go after the custom ones
            ArrayList callAdapterFactories = new ArrayList<>(builder.d);
            z platform = builder.a;
            i_2 defaultCallAdapter = new i_2(callbackExecutor);
            callAdapterFactories.addAll(platform.a
                    ? Arrays.asList(new e.a[]{g_2.a, defaultCallAdapter})
                    : Collections.singletonList(defaultCallAdapter));
            // Built-in converters first, then the custom ones
            ArrayList converterFactories = new ArrayList<>(builder.c.size() + 1 + (builder.a.a ? 1 : 0));
            // Capacity equals what is added: one built-in converter, each custom one, plus one
            // more when builder.a.a is true. For example, one custom converter with that flag set
            // gives 3.
            converterFactories.add(new c());
            converterFactories.addAll(builder.c);
            converterFactories.addAll(builder.a.a ? Collections.singletonList(v.a) : Collections.emptyList());
            retrofit = new d0(client, builder.b, Collections.unmodifiableList(converterFactories),
                    Collections.unmodifiableList(callAdapterFactories), callbackExecutor, false);
        }
        return retrofit;
    }
}
