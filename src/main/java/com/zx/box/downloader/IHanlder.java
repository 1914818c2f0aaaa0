package com.zx.box.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The download service's interface, in the form of an AIDL interface for a service in the app's own process:
 * Stub is the service side, asInterface gives it back to the client.
 */
public interface IHanlder extends IInterface {
  void addDownloadListener(IDownloadListener listener);

  void removeDownloadListener(IDownloadListener listener);

  void execute(GameBo gameBo);

  void pause(GameBo gameBo);

  void cancel(GameBo gameBo);

  abstract class Stub extends Binder implements IHanlder {
    private static final String DESCRIPTOR = "com.zx.box.downloader.IHanlder";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IHanlder asInterface(IBinder obj) {
      if (obj == null) return null;
      IInterface local = obj.queryLocalInterface(DESCRIPTOR);
      return local instanceof IHanlder ? (IHanlder) local : null;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
