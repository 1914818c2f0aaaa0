/*
 * Collects string constants, each a lowercase snake_case value, that name events for the VM
 * screen, its window, boot, pairing and apps, plus a few lite and pro entries. The class has no
 * methods or state. It gives senders and receivers one place to read each key, so they stay in
 * step when both use the constant rather than retyping the literal.
 */
package com.zx.box.vm.event;

/**
 * Every member is a static final String set to a literal, so each is a compile-time constant that
 * Java inlines into callers. A changed value only reaches a caller once that caller is recompiled.
 */
public class VmEvent {

    //窗口模式启动
    public static final String VM_START_WINDOW_MODE_EVENT = "vm_start_window_mode_event";

    //最大化窗口
    public static final String MAX_SCREEN_EVENT = "max_screen_event";

    /**
     * Holds the same string as VM_START_WINDOW_MODE_EVENT, so any code that compares the values
     * treats these two constants as one key.
     */
    public static final String VM_START_EVENT = "vm_start_window_mode_event";
    public static final String VM_FLOAT_MENU_SHARE_EVENT = "vm_float_menu_share_event";

    public static final String VM_SHOW_EVENT = "vm_show_event";
    public static final String VM_MODE_EVENT = "vm_mode_event";
    public static final String VM_PROGRESS_EVENT = "vm_progress_event";
    public static final String VM_PAIR_SUCCESS_EVENT = "vm_pair_success_event";
    public static final String VM_PAIR_CODE_INPUT_EVENT = "vm_pair_code_input_event";
    public static final String VM_SHUT_DOWN_EVENT = "vm_shut_down_event";
    public static final String VM_BOOT_FAIL_EVENT = "vm_boot_fail_event";
    public static final String VM_TIPS_EVENT = "vm_tips_event"; //提示
    public static final String VM_ROTATE_EVENT = "vm_rotate_event"; //旋转屏幕
    public static final String VM_HIDE_NAVIGATION_BAR_EVENT = "vm_hide_navigation_bar_event"; //是否显示navigation bar
    public static final String VM_IMPORT_APP_EVENT = "vm_import_app_event";
    public static final String VM_SHOW_IMPORT_APP_DIALOG_EVENT = "vm_show_import_app_dialog_event";
    public static final String VM_DELETE_APP_EVENT = "vm_delete_app_event";
    public static final String VM_PHANTOM_PROCESS_KILL_EVENT = "vm_phantom_process_kill_event";

    public static final String CLOSE_ALL_PRO = "close_all_pro";
    public static final String FINISH_ALL_PRO = "finish_all_pro";

    public static final String VM_ACTIVITY_RESUME_EVENT = "vm_activity_resume_event"; //activity是否可见

    public static final String LITE_VM_CREATE_NEW_APPLICATION = "lite_vm_create_new_application"; //lite 新建应用
    public static final String LITE_OPEN_EVENT = "lite_open_event";

    public static final String PRO_VM_CREATE_NEW_APPLICATION = "pro_vm_create_new_application"; //pro 新建应用
    public static final String OPEN_PRO_APPLICATION = "open_pro_application";

    public static final String VM_ACTIVATION_RESULT_EVENT = "vm_activation_result_event";

    public static final String COULD_VM_SINGLE_REFER_SCREENSHOT = "cloud_vm_single_refer_screenshot";

    public static final String PRO_PERMISSION_REBACK = "pro_permission_reback";
}
