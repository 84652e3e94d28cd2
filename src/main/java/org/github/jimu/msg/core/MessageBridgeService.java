/*
 * Abstract bound service whose binding registers a Messenger backed by a MessageHandler in
 * MessengerRegistry under the current process name, then returns that Messenger's binder to the
 * client.
 */
package org.github.jimu.msg.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.luojilab.component.componentlib.log.ILogger;

import messenger.MessengerRegistry;
import bus.ProcessNames;

import handler.MessageHandler;

public abstract class MessageBridgeService extends Service {

    private Messenger messenger = new Messenger(new MessageHandler());

    @Override
    public final IBinder onBind(Intent intent) {
        // Because onBind is final, every subclass registers this way on each bind.
        String processName = ProcessNames.getProcessName();
        ILogger.logger.monitor("set messenger in order: " + processName);
        //设置接收Messenger信息对应进程的远程端Messenger
        MessengerRegistry.getInstance().register(processName, messenger);
        //返回本地端Messenger给远程端
        return messenger.getBinder();
    }

}
