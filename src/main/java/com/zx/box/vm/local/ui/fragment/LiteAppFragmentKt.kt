/*
 * Holds two file-private string keys, "param1" and "param2".
 */
package com.zx.box.vm.local.ui.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
