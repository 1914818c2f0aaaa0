/*
 * Holds no code; its BindingBuildInfo annotation only marks the module for data binding
 * processing.
 */
package com.zx.fs;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
