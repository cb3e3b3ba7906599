/*
 * Callback that receives the bytes downloaded so far and the total size.
 */
package com.quaralio.util;

/**
 * 下载进度监听
 */
public interface OnProgressListener {

       public void progress(int size, int count);


}
