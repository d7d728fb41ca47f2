// Stand-in for the Samsung Accessory SDK's file transfer (not served by the registry): the score
// provider only declares a field of this type and never calls it.
package com.samsung.android.sdk.accessoryfiletransfer;

public class SAFileTransfer {
}
