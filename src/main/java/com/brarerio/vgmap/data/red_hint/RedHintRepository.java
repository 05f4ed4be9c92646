/*
 * getInstance returns one shared repository, and getRedHintLiveData is its only public way out.
 * Callers never start a request themselves, because fetching is driven by the LiveData's own
 * observer lifecycle.
 */
package com.brarerio.vgmap.data.red_hint;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.RedHintApi;
import com.brarerio.vgmap.bean.RedHintBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide holder of the red-dot counts. The counts are asked for again each time the LiveData
 * gets an active observer (a screen that shows them starts), and only a succeeded answer is posted.
 */
public class RedHintRepository {
    private static RedHintRepository instance;

    /**
     * An anonymous subclass, so that onActive can start refresh. The value stays null until the
     * first good answer arrives.
     */
    private MutableLiveData<RedHintBean> redHintLiveData = new MutableLiveData<RedHintBean>() {
        @Override
        protected void onActive() {
            super.onActive();
            // onActive runs when the number of active observers goes from zero to one, so two
            // screens that are already active together cause one request, not two.
            refresh();
        }
    };

    private RedHintRepository() {
    }

    public static RedHintRepository getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (RedHintRepository.class) {
                if (instance == null) {
                    instance = new RedHintRepository();
                }
            }
        }
        return instance;
    }

    public LiveData<RedHintBean> getRedHintLiveData() {
        return redHintLiveData;
    }

    private void refresh() {
        // A new service object is created on every refresh, and the authId is read at that moment.
        RequestUtils.createService(RedHintApi.class).getRedHint(UserRepository.getInstance().getAuthId()).enqueue(new Callback<RedHintBean>() {
            @Override
            public void onResponse(Call<RedHintBean> call, Response<RedHintBean> response) {
                RedHintBean bean = response.body();
                // Failures, failed replies and replies with a null map are dropped silently, so
                // the last counts stay in place.
                if (bean != null && bean.isSucceed() && bean.map != null) {
                    redHintLiveData.setValue(bean);
                }
            }

            @Override
            public void onFailure(Call<RedHintBean> call, Throwable t) {
            }
        });
    }
}
