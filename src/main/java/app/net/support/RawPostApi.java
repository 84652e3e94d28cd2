package app.net.support;

import ej.a_2;
import ej.p_2;
import ej.x_2;

import mh.h_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface RawPostApi {
    @p_2
    h_2<ResponseBody> postRaw(@x_2 String url, @a_2 RequestBody body);
}
