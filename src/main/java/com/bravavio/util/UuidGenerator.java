package com.bravavio.util;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The device's mark for user/login: a name-based UUID of the device id, a random one without it.
 */
public class UuidGenerator {
    private final String deviceId;

    public UuidGenerator(String deviceId) {
        this.deviceId = deviceId;
    }

    public UUID generate() {
        if (deviceId == null || deviceId.length() == 0) return UUID.randomUUID();
        return UUID.nameUUIDFromBytes(deviceId.getBytes(Charset.forName("UTF-8")));
    }
}
