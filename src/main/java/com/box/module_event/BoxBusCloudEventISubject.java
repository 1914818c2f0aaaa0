package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

/**
 * The cloud-phone event channels. With no real subject, BoxBus serves each under the lower-cased
 * method name in this interface's group.
 */
public interface BoxBusCloudEventISubject {

    /** The local VM tab asks the cloud phone screen to leave full screen before the buy page opens. */
    Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT();

    /** The apps and phones picked in the cloud chooser, for the upload. */
    Observable<com.zx.box.vm.cloud.model.ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT();
}
