// Stand-in for the venue-map SDK (not served by the registry): Retrofit's adapter for the web service's calls
// that return LiveData<Resource<T>>: the call runs in the background and the LiveData gets the
// body or the failure.
package com.torreria.internal.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torreria.internal.repository.Resource;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type resource = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Type body = getParameterUpperBound(0, (ParameterizedType) resource);
        return new CallAdapter<Object, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return body;
            }

            @Override
            public LiveData<Resource<Object>> adapt(Call<Object> call) {
                final MutableLiveData<Resource<Object>> result = new MutableLiveData<>();
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        result.postValue(response.isSuccessful() ? new Resource<>(response.body(), null)
                                : new Resource<>(null, new IOException("HTTP " + response.code())));
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        result.postValue(new Resource<>(null, t));
                    }
                });
                return result;
            }
        };
    }
}
