package com.pritavan.ui.devices;

/**
 * The devices screen as the device list's chooser reaches it (CallbackDispatcher's devices
 * branch sends the chosen device to the server for it).
 */
public final class UserDevicesManagement$DevicesCallback {
    public final UserDevicesManagement this$0;

    public UserDevicesManagement$DevicesCallback(UserDevicesManagement owner) {
        this.this$0 = owner;
    }
}
