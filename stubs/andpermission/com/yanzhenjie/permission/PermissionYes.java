// Stand-in for AndPermission (com.yanzhenjie.permission, not served by Maven Central): marks the
// method that AndPermission calls, with the list of permissions, when the request with this code
// is granted.
package com.yanzhenjie.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionYes {
    int value();
}
