package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.cloud.model.ChooseAppResultVo;

/**
 * The cloud-phone event channels. With no real subject, BoxBus serves each under the lower-cased
 * method name in this interface's group.
 */
public interface BoxBusCloudEventISubject {

    /** The local VM tab asks the cloud phone screen to leave full screen before the buy page opens. */
    Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT();

    /** The app picked on the cloud chooser, with the phones it goes to. */
    Observable<ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT();
}
