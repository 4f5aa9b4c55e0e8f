/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): loads the address text and hands it, parsed by the parser, to the receiver.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
