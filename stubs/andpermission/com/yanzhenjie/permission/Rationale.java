// Stand-in for AndPermission (com.yanzhenjie.permission, not served by Maven Central): a pending
// request after its rationale was shown; resume() asks the system, cancel() reports it refused.
package com.yanzhenjie.permission;

public interface Rationale {
    void resume();

    void cancel();
}
