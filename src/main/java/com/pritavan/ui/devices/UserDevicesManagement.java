package com.pritavan.ui.devices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.appodeal.ads.services.adjust.CallbackDispatcher;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.models.Device;
import app.ui.listeners.ActionClickListener5;
import data.authRepository;
import databinding.ActivityDevicesBinding;
import injection.Injector;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.LiveDataCallback;
import selection.SelectionList;
import utils.MediaUtils;

/**
 * The devices signed in to the account: a tap makes a device the one the account uses, the row's
 * button removes it.
 */
public class UserDevicesManagement extends AppCompatActivity {

    public ActivityDevicesBinding binding;
    public authRepository authRepository;
    public SelectionList selectionList;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices);
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);
        MediaUtils.setupToolbar(this, binding.toolbar);
        setTitle(R.string.devices_title);

        // A chosen device goes to the server through CallbackDispatcher, a removed one through
        // ActionClickListener5's default branch; the answers come back through
        // DeviceRequestObserver.
        selectionList = new SelectionList(binding.devicesList,
                new CallbackDispatcher(new DevicesCallback(this), 0),
                entry -> new ActionClickListener5(12, this, entry.item).onClick(binding.devicesList));
        DeviceRequestObserver.updated = new MutableLiveData<>();
        DeviceRequestObserver.updated.observe(this, this::show);

        request(authRepository.service.getDevices());
    }

    private void request(Single<Device> request) {
        binding.loader.setVisibility(View.VISIBLE);
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> {
                    binding.loader.setVisibility(View.GONE);
                    binding.messageText.setText(LiveDataCallback.message(e));
                }));
    }

    /** Shows the server's message and the account's devices, the one in use marked. */
    public void show(Device answer) {
        binding.loader.setVisibility(View.GONE);
        binding.messageText.setText(answer.getMessage());
        List<SelectionList.Entry> entries = new ArrayList<>();
        if (answer.getDevices() != null) {
            for (Device device : answer.getDevices()) {
                String detail = device.getModel() + " · " + device.getSerialNumber() + (device.getCurrent() == 1 ? " · " + getString(R.string.device_in_use) : "");
                entries.add(new SelectionList.Entry(device.getSerialNumber(), device.getName(), detail, device));
            }
        }
        binding.emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        selectionList.setEntries(entries);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * The devices screen as the device list's chooser reaches it (CallbackDispatcher's devices
     * branch sends the chosen device to the server for it).
     */
    public static final class DevicesCallback {
        public final UserDevicesManagement screen;

        public DevicesCallback(UserDevicesManagement screen) {
            this.screen = screen;
        }
    }
}
