package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.vm.local.model.LiteOpenVo;
import com.zx.box.vm.local.model.ProCreateVo;
import com.zx.box.vm.local.model.RotateVo;
import com.zx.box.vm.local.model.VMProgressVo;
import com.zx.box.vm.local.model.VMShutDownVo;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.model.VmModeVo;

/**
 * Every accessor follows the same steps: resolve the payload class by name, then pass group
 * "mirror_event", a lowercase key and that class to BoxBusManager. Publishers and subscribers meet
 * only when they use the same group and key. A key string here must not change unless every other
 * user of it changes with it.
 */
public class BoxBusVmEventRealSubject implements BoxBusVmEventISubject {

    /**
     * Payload is VmAppVo. MAX_SCREEN_EVENT carries the same class under its own key
     * "max_screen_event", so the two channels do not receive each other's posts.
     */
    @Override
    public Observable<VmAppVo> OPEN_PRO_APPLICATION() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The class is loaded from its fully qualified name rather than a class literal.
            // Renaming or moving VmAppVo still compiles, but it throws ClassNotFoundException here
            // at runtime. The cast to Class<VmAppVo> is unchecked, so the string and the type
            // argument must be kept in agreement by hand.
            Class<VmAppVo> clazz = (Class<VmAppVo>) Class.forName("com.zx.box.vm.local.model.VmAppVo");
            return BoxBusManager.getInstance().get("mirror_event", "open_pro_application", clazz);
        } catch (Exception e) {
            // Any failure, whether the class cannot be found or BoxBusManager throws, is only
            // printed and not rethrown.
            e.printStackTrace();
        }
        // Reached only after an exception. Callers must null-check the result before observing or
        // posting.
        return null;
    }

    /**
     * Uses the same ProCreateVo payload as PRO_VM_CREATE_NEW_APPLICATION. The keys
     * "lite_vm_create_new_application" and "pro_vm_create_new_application" keep lite and pro
     * creation requests on separate channels.
     */
    @Override
    public Observable<ProCreateVo> LITE_VM_CREATE_NEW_APPLICATION() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<ProCreateVo> clazz = (Class<ProCreateVo>) Class.forName("com.zx.box.vm.local.model.ProCreateVo");
            return BoxBusManager.getInstance().get("mirror_event", "lite_vm_create_new_application", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VmModeVo> VM_MODE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<VmModeVo> clazz = (Class<VmModeVo>) Class.forName("com.zx.box.vm.local.model.VmModeVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_WINDOW_MODE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // A core JDK class such as java.lang.Integer always resolves. For Integer, String and
            // Boolean payloads, the catch is reached only if BoxBusManager itself throws.
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_start_window_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_IMPORT_APP_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_import_app_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_DELETE_APP_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_delete_app_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_TIPS_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<String> clazz = (Class<String>) Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("mirror_event", "vm_tips_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<LiteOpenVo> LITE_OPEN_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The payload class name must match LiteOpenVo exactly, including package, or this
            // accessor returns null.
            Class<LiteOpenVo> clazz = (Class<LiteOpenVo>) Class.forName("com.zx.box.vm.local.model.LiteOpenVo");
            return BoxBusManager.getInstance().get("mirror_event", "lite_open_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_ACTIVITY_RESUME_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_activity_resume_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VMProgressVo> VM_PROGRESS_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The class name string is case-sensitive: "VMProgressVo" with an upper-case VM,
            // unlike VmAppVo or VmModeVo.
            Class<VMProgressVo> clazz = (Class<VMProgressVo>) Class.forName("com.zx.box.vm.local.model.VMProgressVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_progress_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VMShutDownVo> VM_SHUT_DOWN_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // As with VMProgressVo, the upper-case "VM" prefix in the class name string must be
            // kept.
            Class<VMShutDownVo> clazz = (Class<VMShutDownVo>) Class.forName("com.zx.box.vm.local.model.VMShutDownVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_shut_down_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_BOOT_FAIL_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_boot_fail_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_ACTIVATION_RESULT_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_activation_result_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_start_window_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_SHOW_IMPORT_APP_DIALOG_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_show_import_app_dialog_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_HIDE_NAVIGATION_BAR_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_hide_navigation_bar_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_FLOAT_MENU_SHARE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Integer> clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_float_menu_share_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> COULD_VM_SINGLE_REFER_SCREENSHOT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "cloud_vm_single_refer_screenshot", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<ProCreateVo> PRO_VM_CREATE_NEW_APPLICATION() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<ProCreateVo> clazz = (Class<ProCreateVo>) Class.forName("com.zx.box.vm.local.model.ProCreateVo");
            return BoxBusManager.getInstance().get("mirror_event", "pro_vm_create_new_application", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> PRO_PERMISSION_REBACK() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "pro_permission_reback", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shares VmAppVo with OPEN_PRO_APPLICATION but uses a different key, so a subscriber here does
     * not see open requests.
     */
    @Override
    public Observable<VmAppVo> MAX_SCREEN_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<VmAppVo> clazz = (Class<VmAppVo>) Class.forName("com.zx.box.vm.local.model.VmAppVo");
            return BoxBusManager.getInstance().get("mirror_event", "max_screen_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * "close_all_pro" and "finish_all_pro" are separate keys with the same Boolean payload.
     * Posting to one never reaches subscribers of the other.
     */
    @Override
    public Observable<Boolean> CLOSE_ALL_PRO() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "close_all_pro", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> FINISH_ALL_PRO() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "finish_all_pro", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_PHANTOM_PROCESS_KILL_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_phantom_process_kill_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<RotateVo> VM_ROTATE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The class name string must track RotateVo's package, as with the other model
            // payloads loaded by name.
            Class<RotateVo> clazz = (Class<RotateVo>) Class.forName("com.zx.box.vm.local.model.RotateVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_rotate_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_SHOW_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_show_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_PAIR_SUCCESS_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<Boolean> clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_pair_success_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_PAIR_CODE_INPUT_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // Carries a String payload under "vm_pair_code_input_event". It is distinct from
            // VM_PAIR_SUCCESS_EVENT, which carries only a Boolean.
            Class<String> clazz = (Class<String>) Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("mirror_event", "vm_pair_code_input_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
