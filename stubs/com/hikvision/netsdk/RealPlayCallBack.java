/* Stand-in for the device SDK's live stream callback. */
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int handle, int dataType, byte[] buffer, int size);
}
