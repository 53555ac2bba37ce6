package com.pritavan.ui.devices;

import androidx.lifecycle.MutableLiveData;

import app.models.Device;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import repository.LiveDataCallback;
import timber.log.Timber;

/**
 * Hands the server's answer to a device change to the devices screen, through {@code updated}: the
 * account's devices with the server's message.
 */
public class DeviceRequestObserver implements SingleObserver<Device> {

    /** Where the answers go; the devices screen makes a new one for itself when it opens. */
    public static MutableLiveData<Device> updated = new MutableLiveData<>();

    private final MutableLiveData<Device> target = updated;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Device device) {
        target.setValue(device);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e("Device update failed: %s", LiveDataCallback.message(e));
    }
}
