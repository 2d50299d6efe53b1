// Stand-in for Qiniu's UploadOptions (com.qiniu.android.storage, 8.x not served): this app passes
// only null, so it has no members.
package com.qiniu.android.storage;

public final class UploadOptions {
}
