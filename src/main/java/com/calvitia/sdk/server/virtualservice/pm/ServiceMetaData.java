package com.calvitia.sdk.server.virtualservice.pm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.calvitia.sdk.logger.AppLogger;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The XML that guests' services of one action name in their meta-data under that action (account
 * authenticators, sync adapters), read for a virtual user.
 */
public final class ServiceMetaData {

    /** Reads one service's XML, its parser at the first tag; null skips the service. */
    public interface Reader<T> {
        T read(ServiceInfo info, XmlResourceParser parser) throws Exception;
    }

    private ServiceMetaData() {
    }

    public static <T> List<T> readAll(String action, int userId, Reader<T> reader) {
        List<T> list = new ArrayList<>();
        VirtualPackageManagerService pms = VirtualPackageManagerService.getDefault();
        List<ResolveInfo> services = pms.queryIntentServicesInternal(new Intent(action), null,
                PackageManager.GET_META_DATA, userId);
        for (ResolveInfo resolveInfo : services) {
            ServiceInfo info = resolveInfo.serviceInfo;
            int xmlId = info.metaData != null ? info.metaData.getInt(action) : 0;
            Resources resources = xmlId != 0 ? pms.getPackageResources(info.packageName, userId) : null;
            if (resources == null) {
                continue;
            }
            try (XmlResourceParser parser = resources.getXml(xmlId)) {
                int event;
                while ((event = parser.next()) != XmlPullParser.END_DOCUMENT && event != XmlPullParser.START_TAG) {
                }
                T item = reader.read(info, parser);
                if (item != null) {
                    list.add(item);
                }
            } catch (Exception e) {
                AppLogger.e("read the " + action + " meta-data of " + info.packageName + " failed", e);
            }
        }
        return list;
    }
}
