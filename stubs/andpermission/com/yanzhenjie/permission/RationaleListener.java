// Stand-in for AndPermission (com.yanzhenjie.permission, not served by Maven Central).
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
