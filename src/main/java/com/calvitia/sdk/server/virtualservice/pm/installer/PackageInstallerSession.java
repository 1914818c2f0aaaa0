/*
 * Runs one app-install session for the virtual package manager, driven over the
 * IPackageInstallerSession binder interface. A client opens the session and streams files into a
 * stage directory through FileWriteBridge writers, and a parent session may also collect child
 * sessions. Commit waits for every writer to close, seals the session, builds an observer from the
 * status IntentSender and posts a message to the handler. On the looper thread the handler
 * installs the staged APKs through VirtualPackageManagerService under mLock, destroys the session
 * and reports the result. Progress from the client and from the install step is merged into one
 * value before it is sent to the service callback.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.calvitia.sdk.compat.PackageParserCompat;
import com.calvitia.sdk.context.AppDirectories;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.staging.StagedFiles;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PackageInstallerSession extends IPackageInstallerSession.Stub
{
    private static final String REMOVED_SUFFIX = ".removed";
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_SUCCEEDED = 1;
    public static final String APP_METADATA_FILE = "app.metadata";
    
    /**
     * Accepts only regular files that neither end in the removal-marker suffix nor are ignored by
     * StagedFiles, so split-removal markers are never parsed as APKs.
     */
    private static final FileFilter STAGED_FILE_FILTER = new FileFilter()
    {
        @Override
        public boolean accept(File pathname)
        {
            if (!pathname.isDirectory())
            {
                if (!pathname.getName().endsWith(REMOVED_SUFFIX) && !StagedFiles.isIgnored(pathname))
                {
                    return true;
                }
            }
            return false;
        }
    };
    private static final FileFilter REMOVED_MARKER_FILTER = new FileFilter()
    {
        @Override
        public boolean accept(File pathname)
        {
            return !pathname.isDirectory() && pathname.getName().endsWith(REMOVED_SUFFIX);
        }
    };
    private static final int DEFAULT_FLAGS = 0;
    private static final int [] EMPTY_INT_ARRAY = new int [0];
    
    private String mPackageName;
    public final int mSessionId;
    public final int mUserId;
    private int mVersionCode;
    private int mParentSessionId;
    public final SessionParams mParams;
    private final Context mContext;
    private final Handler mHandler;
    public final String mInstallerPackageName;
    public final int mCreationFlags;
    public final File mStageDir;
    /**
     * Counts open() calls and commits not yet matched by close(); the callback hears "active" when
     * the count goes from 0 to 1 and "inactive" when it drops back to 0.
     */
    private final AtomicInteger mActiveCount = new AtomicInteger();
    /**
     * Looks up sessions by id for child handling and for committing children.
     */
    private SessionRegistry mSessionManager;
    private final VirtualPackageInstallerService.SessionCallback mCallback;
    /**
     * Set only by commitInternal, so results reach the client's IntentSender only after a commit.
     */
    private IPackageInstallObserver2 mObserver;
    /**
     * Guards sealing, the writer list, child ids, progress fields and the commit run on the
     * handler thread.
     */
    private final Object mLock = new Object();
    /**
     * Cached copy of mStageDir, filled lazily by getResolvedStageDir; resolveStagedFiles reads it
     * directly, so that getter must run first.
     */
    private File mResolvedStageDir;
    private File mBaseApkFile;
    private float mInternalProgress = 0;
    private float mProgress = 0;
    private float mDisplayProgress = 0;
    /**
     * Starts at -1 so the first dispatchProgress call always differs from it by at least the 0.01
     * step and is published.
     */
    private float mReportedProgress = -1;
    private boolean mContentFlag = false;
    private boolean mOpened = false;
    private boolean mDestroyed = false;
    /**
     * Once true, the session refuses writes, reads, name listing and new children; commitInternal
     * and destroy set it.
     */
    private boolean mSealed = false;
    /**
     * Set when installation begins; after that abandon() does nothing.
     */
    private boolean mInstallStarted = false;
    private boolean mCommitted = false;
    private int mReturnCode;
    private String mStatusMessage;
    /**
     * Writers are removed from this list only when opening their file fails, so commit waits on
     * every other writer ever opened.
     */
    private ArrayList<FileWriteBridge> mWriters = new ArrayList<>();
    private final List<File> mStagedApks = new ArrayList<>();
    private final List<File> mSkippedFiles = new ArrayList<>();
    /**
     * Only the keys matter, holding the child session ids; every value stored is 0.
     */
    private SparseIntArray mChildSessions = new SparseIntArray();
    /**
     * Field initializers run before this body, so mHandlerCallback is already set when the Handler
     * is built. The package name starts from the params and may be null until the first staged APK
     * supplies one; -1 means no parent.
     */
    public PackageInstallerSession(VirtualPackageInstallerService.SessionCallback callback,Context context,
                           Looper looper, String installerPackageName, int sessionId, int userId, int creationFlags,
                           SessionParams params, File stageDir, SessionRegistry sessionManager)
    {
        mCallback = callback;
        mContext = context;
        mHandler = new Handler(looper, mHandlerCallback);
        mInstallerPackageName = installerPackageName;
        mSessionId = sessionId;
        mUserId = userId;
        mCreationFlags = creationFlags;
        mPackageName = params.appPackageName;
        mParams = params;
        mStageDir = stageDir;
        mSessionManager = sessionManager;
        mParentSessionId = -1;
    }
    /**
     * Every message, whatever its what value, runs the commit. Any exception destroys this session
     * and reports INSTALL_FAILED_INTERNAL_ERROR with the messages of the whole cause chain joined.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg)
        {
            synchronized (mLock)
            {
                try
                {
                    commitSessions();
                }catch (Exception ite)
                {
                    String message = getCompleteMessage(ite);
                    AppLogger.e("commit session[" +mSessionId + "] failed: " + message);
                    cleanupAfterFailure(PackageInstallerSession.this);
                    finishSession(PackageInstallerSession.this, INSTALL_FAILED_INTERNAL_ERROR, message, null);
                }
            }
            return true;
        }
    };
    /**
     * Installs this session or, for a multi-package parent, each child in the order chosen by
     * groupByStaticLibraries. Each finished session is destroyed before its result is dispatched,
     * and an InstallException from any child escapes to the handler, which then fails only this
     * parent.
     */
    private void commitSessions() throws Exception {
        List<PackageInstallerSession> packageInstallerSessions;
        try {
            packageInstallerSessions = getChildSessions();
            synchronized (mLock) {
                int returnCode;
                if (isMultiPackage()) {
                    // Children are reordered only for one specific package name; for any other the
                    // list from getChildSessions is used as is.
                    List<PackageInstallerSession> sessions = groupByStaticLibraries(mParams.appPackageName, packageInstallerSessions);
                    boolean allInstalled = sessions != null && sessions.size() > 0;
                    if (allInstalled) {
                        Map<PackageInstallerSession, Boolean> installedResult = new HashMap<>();
                        // All children are installed and their results recorded before any of them
                        // is destroyed or reported.
                        for (PackageInstallerSession session : sessions) {
                            installedResult.put(session, session.installStagedPackages());
                        }
                        // allInstalled turns false as soon as one child failed, while each child
                        // still receives its own code.
                        for (PackageInstallerSession session : sessions) {
                            boolean installed = Boolean.TRUE.equals(installedResult.get(session));
                            allInstalled &= installed;
                            returnCode = installed ? INSTALL_SUCCEEDED : INSTALL_FAILED_INTERNAL_ERROR;
                            session.destroy();
                            session.dispatchSessionFinished(returnCode, null, null);
                        }
                    }
                    // The parent finishes after its children: it succeeds only when every one
                    // of them was installed.
                    destroy();
                    dispatchSessionFinished(allInstalled ? INSTALL_SUCCEEDED : INSTALL_FAILED_INTERNAL_ERROR, null, null);
                    return;
                }
                // Single-package path: install, remove the stage data, then report success or an
                // internal error.
                boolean installed = installStagedPackages();
                destroy();
                returnCode = installed ? INSTALL_SUCCEEDED : INSTALL_FAILED_INTERNAL_ERROR;
                dispatchSessionFinished(returnCode, null, null);
            }
        } catch (Exception ite) {
            throw ite;
        }
    }

    /**
     * Lets other code tear a session down the same way the handler does after a failed commit.
     */
    public static void cleanupAfterFailure(PackageInstallerSession session) {
        session.destroy();
    }

    /**
     * Exposes mLock so outside callers can hold the same monitor the handler holds while
     * committing.
     */
    public static Object getLock(PackageInstallerSession session) {
        return session.mLock;
    }

    /**
     * Runs the commit on the caller's thread instead of through the handler message.
     */
    public static void performCommit(PackageInstallerSession session) throws Exception {
        session.commitSessions();
    }

    /**
     * Returns null for a single-package session; otherwise one entry per child id in ascending id
     * order, null for an id the registry does not know.
     */
    private List<PackageInstallerSession> getChildSessions() throws RemoteException {
        List<PackageInstallerSession> childSessions = null;
        if (isMultiPackage()) {
            int[] childSessionIds = getChildSessionIds();
            childSessions = new ArrayList<>(childSessionIds.length);
            for (int childSessionId : childSessionIds) {
                childSessions.add(mSessionManager.getSession(childSessionId));
            }
        }
        return childSessions;
    }

    /**
     * Parses each child's stage directory with PackageParserCompat and splits the children by
     * whether the parsed package declares usesStaticLibraries. Children whose stage directory does
     * not parse are dropped from the result.
     */
    private List<PackageInstallerSession> groupByStaticLibraries(final String targetPackageName, final List<PackageInstallerSession> source) throws Exception {
        if (!"com.android.chrome".equals(targetPackageName)) {
            return source;
        }

        List<PackageInstallerSession> normalPackageSessions = new ArrayList<>();
        List<PackageInstallerSession> staticLibraryPackageSessions = new ArrayList<>();
        List<PackageInstallerSession> tempList = new ArrayList<>();
        List<PackageInstallerSession> resultList = new ArrayList<>();
        if (source != null && source.size() > 1) {
            Iterator<PackageInstallerSession> sessionIterator = source.iterator();
            while (sessionIterator.hasNext()) {
                PackageInstallerSession childSession = sessionIterator.next();
                PackageParser.Package aPackage = PackageParserCompat.parsePackage(PackageParserCompat.newPackageParser(
                        childSession.mStageDir
                ), childSession.mStageDir, 0);
                if (aPackage == null) {
                    continue;
                }
                if (aPackage.usesStaticLibraries != null && aPackage.usesStaticLibraries.size() > 0) {
                    staticLibraryPackageSessions.add(childSession);
                } else {
                    normalPackageSessions.add(childSession);
                }

            }
            // Sessions without static libraries are installed first.
            tempList.addAll(staticLibraryPackageSessions);
            tempList.addAll(0, normalPackageSessions);
            resultList.addAll(tempList);
        }
        return resultList;
    }

    /**
     * Only when SystemVersionUtils.isAbove14() is true, moves an existing app.metadata out of the
     * stage directory so it outlives the stage-directory deletion in destroy. Any error is only
     * logged.
     */
    private void backupMetadata() {
        if (!SystemVersionUtils.isAbove14()) {
            return;
        }
        try {
            File oldFile = getMetadataFile();
            if (oldFile == null) {
                return;
            }
            // For session 7 the file lands at <stage
            // parent>/<metadataBackupDirName>/7-app.metadata.
            oldFile.renameTo(getBackupMetadataFile());
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
    }
    /**
     * Marks the session sealed and destroyed and force-closes every writer while holding the lock,
     * so no write continues. Deleting the stage directory happens outside the lock and is skipped
     * when the configuration asks to keep session caches.
     */
    private void destroy()
    {
        synchronized (mLock)
        {
            mSealed = true;
            mDestroyed = true;
            for (FileWriteBridge writer : mWriters)
            {
                writer.forceClose();
            }
        }
        if(!ConfigurationManagerService.getDefault().getConfiguration().isKeepPackageSessionCache())
        {
            FileUtils.deleteQuietly(mStageDir);
        }
    }

    /**
     * Returns null rather than a File when no metadata has been written, so callers test for null
     * instead of calling exists().
     */
    private File getMetadataFile() throws IOException {
        File metadataFile = new File(getResolvedStageDir(), APP_METADATA_FILE);
        if (metadataFile.exists()) {
            return metadataFile;
        }
        return null;
    }
    /**
     * Creates the backup directory next to the stage directory when it is missing, so the rename
     * in backupMetadata has a target folder.
     */
    private File getBackupMetadataFile() throws IOException {
        File resolvedStageDir = getResolvedStageDir();
        File backupFile = new File(resolvedStageDir.getParentFile(), mParams.metadataBackupDirName + File.separator + mSessionId + "-" + APP_METADATA_FILE);
        if (!backupFile.getParentFile().exists()) {
            backupFile.getParentFile().mkdirs();
        }
        return backupFile;
    }
    /**
     * Caches mStageDir on first use and creates it on disk if absent; stays null when no stage
     * directory was given.
     */
    private File getResolvedStageDir() throws IOException
    {
        synchronized (mLock)
        {
            if (mResolvedStageDir == null)
            {
                if (mStageDir != null)
                {
                    mResolvedStageDir = mStageDir;
                    if(!mStageDir.exists())
                    {
                        mStageDir.mkdirs();
                    }
                }
            }
            return mResolvedStageDir;
        }
    }

    /**
     * Rebuilds the base and split lists from the stage directory. Each APK is read with
     * PackageParser.parseApkLite and renamed to base.apk or split_<name>.apk, e.g. split
     * "config.en" becomes split_config.en.apk. Throws INSTALL_FAILED_INVALID_APK for an empty
     * directory, a parse failure or a repeated split name.
     */
    private void resolveStagedFiles() throws InstallException {
        mBaseApkFile = null;
        mStagedApks.clear();
        mSkippedFiles.clear();
        final File [] files = mResolvedStageDir.listFiles(STAGED_FILE_FILTER);
        if (ArrayUtils.isEmpty(files))
        {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "No packages staged");
        }
        final Set<String> splitNames = new HashSet<>();
        for (File file: files)
        {
            if(file.isDirectory())
            {
                continue;
            }
            final PackageParser.ApkLite apkLite;
            try {
                apkLite = PackageParser.parseApkLite(file, 256);
            } catch (PackageParser.PackageParserException e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            final String packageName,splitName;
            final int versionCode;
            try {
                splitName = apkLite.splitName;
                packageName = apkLite.packageName;
                versionCode = apkLite.versionCode;
            } catch (Exception e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            // A null split name counts too, so two base APKs also fail here.
            if(!splitNames.add(splitName))
            {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, String.format("split[%s] has defined twice", splitName));
            }
            // The first parsed APK fixes the package name and version only when the session params
            // gave no package name.
            if(mPackageName == null)
            {
                mPackageName = packageName;
                mVersionCode = versionCode;
            }
            final File targetFile;
            final String targetName;
            targetName = splitName == null ? "base.apk" : "split_" + splitName + ".apk";
            // A name that would change under sanitizeFilename ends the loop, leaving later files
            // out of mStagedApks.
            if(isSafeName(targetName))
            {
                targetFile = new File(mResolvedStageDir, targetName);
                if (!file.equals(targetFile)) {
                    file.renameTo(targetFile);
                }
            }
            else
            {
                break;
            }
            if(splitName == null)
            {
                mBaseApkFile = targetFile;
            }
            mStagedApks.add(targetFile);
        }
        // When mParams.mode is 1, a base APK must be among the staged files.
        if(mParams.mode == 1 && mBaseApkFile == null)
        {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "base package required");
        }
    }
    /**
     * Requires a sealed, not destroyed session. Resolves the files, marks installation started,
     * pushes internal progress to half, then calls VirtualPackageManagerService.installPackage. It
     * passes the single base APK when exactly one file is staged, and the whole stage directory in
     * any other case.
     */
    private boolean installStagedPackages() throws InstallException
    {
        if (mDestroyed) throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session destroyed");
        if (!mSealed) throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session not sealed");
        backupMetadata();
        try
        {
            getResolvedStageDir();
        }catch (IOException ioe)
        {
            AppLogger.w(ioe);
        }
        // Throws before mInstallStarted is set, so a session with bad files can still be
        // abandoned.
        resolveStagedFiles();
        mInstallStarted = true;
        // With client progress at 1 after commit, display progress becomes 0.8 + 0.5 × 0.2 = 0.9.
        mInternalProgress = 0.5F;
        dispatchProgress(true);
        boolean result;
        // Whether the app's data directory is mutable depends on isTrustedPackage for the package
        // name given in the params.
        NewInstallConfig newInstallConfig = new NewInstallConfig.Builder()
                .setIgnorePackageList(false)
                .setMutableDataAppDir(isTrustedPackage(mParams.appPackageName))
                .setSessionParams(mParams)
                .setInstallerPackageName(mInstallerPackageName)
                .setUserId(mUserId)
                .build();
        if (mBaseApkFile != null)
        {
            final File target;
            if(mStagedApks.size() > 1)
            {
                target = mStageDir;
            }
            else
            {
                target = mBaseApkFile;
            }
            result = VirtualPackageManagerService.getDefault().installPackage(target.getPath(), newInstallConfig, null).isSucceed();
        }else
        {
            result = VirtualPackageManagerService.getDefault().installPackage(mStageDir.getPath(), newInstallConfig, null).isSucceed();
       }
        return result;
    }

    /**
     * Returns true when the referrer recorded for the package is the host app, or when no
     * environment info exists. Otherwise returns true only when the recorded dataAppDir differs
     * from the path AppDirectories derives for that referrer.
     */
    private boolean isTrustedPackage(String packageName)
    {
        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        if (TextUtils.equals(referrer, HostContext.getPackageName()))
        {
            return true;
        }
        EnvironmentInfo environmentInfo = VirtualPackageManagerService.getDefault().getPackageEnvironmentInfo(packageName);
        if (environmentInfo != null)
        {
            return !TextUtils.equals(AppDirectories.of(referrer).getDataAppDir(packageName).getAbsolutePath(),
                    environmentInfo.dataAppDir);
        }
        return true;
    }

    /**
     * Joins the message of a throwable and each of its causes with ": ", e.g. "commit failed"
     * caused by "disk full" gives "commit failed: disk full"; a null message appears as "null".
     */
    public static String getCompleteMessage(final Throwable t) {
        final StringBuilder sb = new StringBuilder();
        sb.append(t.getMessage());

        Throwable cause = t.getCause();
        while (cause != null) {
            sb.append(": ").append(cause.getMessage());
            cause = cause.getCause();
        }
        return sb.toString();
    }

    /**
     * Before installation starts, destroys the session and reports INSTALL_FAILED_ABORTED;
     * afterwards the call is ignored.
     */
    @Override
    public void abandon() throws RemoteException
    {
        if(mInstallStarted == false)
        {
            destroy();
            dispatchSessionFinished(INSTALL_FAILED_ABORTED,"Session was abandoned", null);
        }else
        {
            return;
        }
    }

    /**
     * The child must exist, have no other parent, and be neither committed nor destroyed; these
     * checks run outside this session's lock. Adding an id already present returns quietly.
     */
    @Override
    public void addChildSessionId(int childSessionId) throws RemoteException {

        final PackageInstallerSession childSession = mSessionManager.getSession(childSessionId);
        if (childSession == null
                || (childSession.hasParentSessionId() && childSession.mParentSessionId != mSessionId)
                || childSession.mCommitted
                || childSession.mDestroyed) {
            throw new IllegalStateException("Unable to add child session " + childSessionId
                    + " as it does not exist or is in an invalid state.");
        }
        synchronized (mLock) {
            assertNotSealed("addChildSessionId");
            final int indexOfSession = mChildSessions.indexOfKey(childSessionId);
            if (indexOfSession >= 0) {
                return;
            }

            // The parent link is set on the child before the id is stored here, so a child already
            // linked elsewhere throws before this parent changes.
            childSession.setParentSessionId(this.mSessionId);
            putChildSession(childSessionId);
        }

    }

    /**
     * Treats the argument as an increment, e.g. current 0.3 plus 0.2 sets client progress to 0.5.
     */
    @Override
    public void addClientProgress(float progress) throws RemoteException {

        synchronized (mLock)
        {
            progress = mProgress + progress;
            setClientProgress(progress);
        }
    }

    @Override
    public void addFile(int location, String name, long lengthBytes, byte[] metadata, byte[] signature) throws RemoteException {
        throw new IllegalStateException("Cannot add files to current installation session.");
    }

    /**
     * Pairs with open() and commit, which raise mActiveCount.
     */
    @Override
    public void close() throws RemoteException {
        if(mActiveCount.decrementAndGet() == 0)
        {
            mCallback.onSessionActiveChanged(this, false);
        }
    }

    /**
     * The forTransfer flag is dropped and the commit runs as an ordinary commit.
     */
    @Override
    public void commit(IntentSender statusReceiver, boolean forTransfer) throws RemoteException {
        commit(statusReceiver);
    }
    /**
     * Seals this session and, for a multi-package parent, every child in descending id order, all
     * with the same status receiver. It then posts the handler message that installs everything.
     */
    public void commit(IntentSender statusReceiver) throws android.os.RemoteException
    {
        // Child sessions can't be committed directly.
        if(hasParentSessionId())
        {
            throw new IllegalStateException(
                    "Session " + mSessionId + " is a child of multi-package session "
                            + mParentSessionId + " and may not be committed directly.");
        }
        if(!commitInternal(statusReceiver, false))
        {
            return;
        }
        if(!isMultiPackage())
        {
            mHandler.obtainMessage(0).sendToTarget();
            return;
        }
        boolean allSessionCompleted = true;
        for (int index = mChildSessions.size() - 1;  index >= 0 ; index--)
        {
            int sessionId = mChildSessions.keyAt(index);
            PackageInstallerSession session = mSessionManager.getSession(sessionId);
            // Each child gets its own observer here, which is how children receive their results
            // in commitSessions.
            if(!session.commitInternal(statusReceiver, true))
            {
                allSessionCompleted = false;
            }
        }
        if(!allSessionCompleted)
        {
            return;
        }
        mHandler.obtainMessage(0).sendToTarget();
    }

    /**
     * Returns null rather than a list of package names.
     */
    @Override
    public List<String> fetchPackageNames() throws RemoteException {
        AppLogger.w( "PackageInstallerSession#fetchPackageNames empty implements ");
        return null;
    }




    /**
     * Builds a snapshot under the lock. Progress is the combined display value, and the session
     * counts as active while any open or commit is still unmatched by close.
     */
    public SessionInfo generateInfo()
    {
        SessionInfo info = new SessionInfo();
        synchronized (mLock)
        {
            info.mSessionId = mSessionId;
            info.mInstallerPackageName = mInstallerPackageName;
            info.mResolvedBaseCodePath = mBaseApkFile != null ? mBaseApkFile.getAbsolutePath() : null;
            info.mProgress = mDisplayProgress;
            info.mSealed = mSealed;
            info.mActive = mActiveCount.get() > 0;
            info.mMode = mParams.mode;
            info.mSizeBytes = mParams.sizeBytes;
            info.mAppPackageName = mParams.appPackageName;
            info.mAppIcon = mParams.appIcon;
            info.mAppLabel = mParams.appLabel;
            info.mParentSessionId = mParentSessionId;
            info.mIsStaged = mParams.isStaged;
            info.mIsMultiPackage = mParams.isMultiPackage;
            info.mIsCommitted = mCommitted;
            info.mChildSessionIds = copyChildSessionIds();
            return info;
        }
    }

    /**
     * Returns null both when no app.metadata exists and when opening it fails; failures are only
     * logged.
     */
    @Override
    public ParcelFileDescriptor getAppMetadataFd() throws RemoteException {
        AppLogger.w("PackageInstallerSession#getAppMetadataFd");
        try {
            if (getMetadataFile() == null) {
                return null;
            }
            return openReadInternal(APP_METADATA_FILE);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
        return null;
    }

    @Override
    public int[] getChildSessionIds() throws RemoteException  {
        return copyChildSessionIds();
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException  {
        final DataLoaderParams params = mParams.dataLoaderParams;
        return params != null ? params.getData() : null;
    }

    @Override
    public int getInstallFlags() throws RemoteException
    {
        return mParams.installFlags;
    }

    /**
     * Lists every entry in the stage directory, removal markers included; allowed only after open
     * and before sealing.
     */
    @Override
    public String[] getNames() throws RemoteException {
        try
        {
            assertMutable("getNames");
            return getResolvedStageDir().list();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        return mParentSessionId;
    }

    @Override
    public boolean isApplicationEnabledSettingPersistent() throws RemoteException {
        AppLogger.w( "PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ");
        return false;
    }
    @Override
    public boolean isMultiPackage() throws RemoteException  {
        return mParams.isMultiPackage;
    }

    @Override
    public boolean isRequestUpdateOwnership() throws RemoteException {
        AppLogger.w( "PackageInstallerSession#isRequestUpdateOwnership empty implements ");
        return false;
    }
    @Override
    public boolean isStaged() throws RemoteException
    {
        return mParams.isStaged;
    }

    /**
     * The active count and its callback are updated before the lock is taken. The stage-directory
     * check and onSessionPrepared run only on the first open; a later open skips them.
     */
    public void open() throws IOException
    {
        if(mActiveCount.getAndIncrement() == 0)
        {
            mCallback.onSessionActiveChanged(this, true);
        }
        synchronized (mLock)
        {
            if(!mOpened)
            {
                if(mStageDir == null)
                {
                    throw new IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                mOpened = true;
                mCallback.onSessionPrepared(this);
            }
        }
    }
    @Override
    public ParcelFileDescriptor openRead(String name) throws RemoteException {
        try
        {
            return openReadInternal(name);
        }catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Wraps I/O failures as IllegalStateException for the binder caller.
     */
    @Override
    public ParcelFileDescriptor openWrite(String name, long offsetBytes, long lengthBytes) throws RemoteException {
        try
        {
            return openWriteInternal(name, offsetBytes, lengthBytes);
        }catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens app.metadata from offset 0 with length -1, so nothing is preallocated.
     */
    @Override
    public ParcelFileDescriptor openWriteAppMetadata() throws RemoteException {
        AppLogger.w("PackageInstallerSession#openWriteAppMetadata");
        try
        {
            return openWriteInternal(APP_METADATA_FILE, 0, -1);
        }catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Deletes app.metadata when present; a missing file is not an error.
     */
    @Override
    public void removeAppMetadata() throws RemoteException {
        AppLogger.w("PackageInstallerSession#removeAppMetadata");
        try {
            File oldFile = getMetadataFile();
            if (oldFile == null) {
                return;
            }
            oldFile.delete();
        } catch (IOException e) {
            AppLogger.w(e);
        }
    }
    /**
     * Clears the parent link on the named session even when this parent does not list it, then
     * removes the id if present.
     */
    @Override
    public void removeChildSessionId(int sessionId) throws RemoteException {
        final PackageInstallerSession session = mSessionManager.getSession(sessionId);
        synchronized (mLock) {
            final int indexOfSession = mChildSessions.indexOfKey(sessionId);
            if (session != null) {
                session.setParentSessionId(-1);
            }
            if (indexOfSession < 0) {
                return;
            }
            mChildSessions.removeAt(indexOfSession);
        }
    }

    /**
     * Removal is recorded as a marker file in the stage directory, which STAGED_FILE_FILTER then
     * skips; a package name must be set in the params first.
     */
    @Override
    public void removeSplit(String splitName) throws RemoteException
    {
        if (TextUtils.isEmpty(mParams.appPackageName))
        {
            throw new IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (mLock)
        {
            try
            {
                createRemoveMarker(splitName);
            } catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void requestUserPreapproval(PackageInstaller.PreapprovalDetails details, IntentSender statusReceiver) {
        AppLogger.w( "PackageInstallerSession#requestUserPreapproval empty implements ");
    }
    @Override
    public void requestChecksums(String name, int optional, int required, List trustedInstallers, IOnChecksumsReadyListener onChecksumsReadyListener) throws RemoteException {
    }

    @Override
    public void seal() throws RemoteException
    {
        AppLogger.w("PackageInstallerSession#seal empty implements ");
    }

    @Override
    public void setChecksums(String name, Checksum[] checksums, byte[] signature) throws RemoteException {
    }
    /**
     * The first update after progress was 0 is always published, since mProgress == 0 forces the
     * dispatch.
     */
    @Override
    public void setClientProgress(float progress) throws RemoteException {
        synchronized (mLock)
        {
            final boolean forcePublish = (mProgress == 0);
            mProgress = progress;
            dispatchProgress(forcePublish);
        }
    }

    @Override
    public void stageViaHardLink(String s) throws RemoteException {
        AppLogger.w("PackageInstallerSession#stageViaHardLink empty implements ");
    }

    @Override
    public void transfer(String s) {
    }

    @Override
    public void removeFile(int location, String name) throws RemoteException {
    }

    @Override
    public void write(String s, long l, long l1, ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        AppLogger.w("PackageInstallerSession#write empty implements ");
    }

    /**
     * Requires an opened, unsealed session and a valid file name. The file is opened read-only and
     * duplicated into a ParcelFileDescriptor, and the raw descriptor is closed in finally so only
     * the duplicate stays open.
     */
    private ParcelFileDescriptor openReadInternal(String name) throws IOException
    {
        try
        {
            assertMutable("openRead");
            if (!FileUtils.isValidExtFilename(name))
            {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            final String absolute = new File(getResolvedStageDir(), name).getAbsolutePath();
            ParcelFileDescriptor pfd;
            final FileDescriptor fd = Os.open(absolute, OsConstants.O_RDONLY, 0);
            try
            {
                pfd = ParcelFileDescriptor.dup(fd);
            } finally
            {
                Os.close(fd);
            }
            return pfd;
        } catch (ErrnoException e)
        {
            throw new IOException(e);
        }
    }
    /**
     * The writer is registered under the lock before the file is opened, so a commit that starts
     * meanwhile waits on it.
     */
    private ParcelFileDescriptor openWriteInternal(String name, long offsetBytes, long lengthBytes) throws IOException
    {
        FileWriteBridge writer;
        synchronized (mLock)
        {
            assertMutable("openWrite");
            if (!FileUtils.isValidExtFilename(name))
            {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            writer = new FileWriteBridge();
            mWriters.add(writer);
        }
        FileDescriptor fd = null;
        try
        {
            File file = new File(getResolvedStageDir(), name);
            // Permission bits for the created file; app.metadata gets a different value from other
            // files.
            int flag = 420;
            if (name.equals(APP_METADATA_FILE)) {
                flag = 416;
            }
            final String absolute = file.getAbsolutePath();
            final int flags = OsConstants.O_CREAT | OsConstants.O_WRONLY;
            fd = Os.open(absolute, flags, flag);
            // Preallocates the stated length only when positive; a length of 0 or -1 skips this.
            if (lengthBytes > 0)
            {
                Os.posix_fallocate(fd, 0, lengthBytes);
            }
            // Later writes start at offsetBytes instead of the file start, which lets a client
            // resume a partial file.
            if (offsetBytes > 0)
            {
                Os.lseek(fd, offsetBytes, OsConstants.SEEK_SET);
            }
            // The bridge copies from the client end of its pipe into the file, and the client
            // receives a duplicate of that end.
            writer.setTargetFd(fd);
            writer.start();
            return ParcelFileDescriptor.dup(writer.getClientFd());
        } catch (ErrnoException e)
        {
            // On failure the opened descriptor is closed and the writer unregistered, so commit
            // does not wait on a writer that never started.
            if (fd != null)
            {
                try
                {
                    Os.close(fd);
                } catch (ErrnoException ignored)
                {
                }
            }
            synchronized (mLock)
            {
                mWriters.remove(writer);
            }
            throw new IOException(e);
        }
    }
    /**
     * Read and write entry points need the session opened and not yet sealed by commit or destroy.
     */
    private void assertMutable(String method)
    {
        synchronized (mLock)
        {
            if(!mOpened)
            {
                throw new IllegalStateException(method + " before prepared");
            }
            if (mSealed)
            {
                throw new SecurityException(method + " not allowed after commit");
            }
        }
    }
    /**
     * Takes no lock, so it is meant for callers that already hold mLock, as addChildSessionId
     * does.
     */
    private void assertNotSealed(String method)
    {
        if (mSealed)
        {
            throw new SecurityException(method + " not allowed after sealing");
        }
    }
    private void assertNotCommitted(String method)
    {
        assertActive(method);
        if (mCommitted)
        {
            throw new SecurityException(method + " not allowed after commit");
        }
    }
    /**
     * Throws IllegalStateException before open and SecurityException after destroy.
     */
    private void assertActive(String method)
    {
        if (!mOpened)
        {
            throw new IllegalStateException(method + " before prepared");
        }
        if(mDestroyed)
        {
            throw new SecurityException(method + " not allowed after destruction");
        }
    }

    /**
     * -1 is the no-parent value set by the constructor and by removeChildSessionId.
     */
    private boolean hasParentSessionId() {
        return mParentSessionId != -1;
    }

    /**
     * Passing -1 always clears the link. Setting a parent when one is already set throws, even
     * when it is the same id.
     */
    public void setParentSessionId(int parentSessionId) {
        synchronized (mLock) {
            if (parentSessionId != -1 && mParentSessionId != -1) {
                throw new IllegalStateException("The parent of " + mSessionId + " is already"
                        + "set to " + mParentSessionId);
            }
            mParentSessionId = parentSessionId;
        }
    }

    /** The domains the installer says it has verified for the app (Android 15); kept as given. */
    private android.content.pm.verify.domain.DomainSet mPreVerifiedDomains;

    @Override
    public void setPreVerifiedDomains(android.content.pm.verify.domain.DomainSet domains) {
        mPreVerifiedDomains = domains;
    }

    @Override
    public android.content.pm.verify.domain.DomainSet getPreVerifiedDomains() {
        return mPreVerifiedDomains;
    }

    /**
     * Only valid once sealed. Acceptance posts the same handler message as commit; rejection
     * destroys the session and reports INSTALL_FAILED_ABORTED.
     */
    public void setPermissionsResult(boolean accepted) {
        if (!mSealed) {
            throw new SecurityException("Must be sealed to accept permissions");
        }
        if (accepted) {
            mHandler.obtainMessage(0).sendToTarget();
        } else {
            destroy();
            dispatchSessionFinished(INSTALL_FAILED_ABORTED, "User rejected permissions", null);
        }
    }

    /**
     * Returns keys in ascending order, since SparseIntArray keeps them sorted. With no children it
     * returns the shared empty array, so callers must not write into the result.
     */
    public int[] copyChildSessionIds() {
        synchronized (mLock) {
            final int size = mChildSessions.size();
            if (size == 0) {
                return EMPTY_INT_ARRAY;
            }
            final int[] childSessionIds = new int[size];
            for (int i = 0; i < size; i++) {
                childSessionIds[i] = mChildSessions.keyAt(i);
            }
            return childSessionIds;
        }
    }

    /**
     * Does not lock; addChildSessionId calls it while holding mLock.
     */
    public void putChildSession(int sessionId) {
        mChildSessions.put(sessionId, 0);
    }

    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }else if (value > max) {
            return max;
        }
        return value;
    }
    /**
     * Only dispatches progress to client after crossing a threshold, unless forced.
     */
    private void dispatchProgress(boolean bl)
    {
        // Client progress fills 80% of the display and internal progress the remaining 20%, each
        // clamped. Client 0.5 and internal 0 give 0.4.
        mDisplayProgress = clamp(mProgress * 0.8f, 0f, 0.8f) + clamp(mInternalProgress * 0.2f, 0f,
                0.2f);
        // Unforced updates are sent only when the value moved at least 0.01 from the last reported
        // one.
        if (bl || (Math.abs(mDisplayProgress - mReportedProgress) >= 0.01))
        {
            mReportedProgress = mDisplayProgress;
            mCallback.onSessionProgressChanged(this, mDisplayProgress);
        }
    }

    /**
     * Seals the session and records the commit and its observer. It returns true whenever it does
     * not throw, so the caller's check never stops a commit.
     */
    private boolean commitInternal(IntentSender statusReceiver, boolean forTransfer)
    {
        boolean wasSealed;
        synchronized (mLock)
        {
            // Requires an opened, not destroyed session; an already sealed session skips the
            // writer wait and the sealed callback.
            assertActive("commit");
            wasSealed = mSealed;
            if (!wasSealed)
            {
                for (FileWriteBridge writer : mWriters)
                {
                    // Throws when any writer fails to close in awaitClosed, leaving the session
                    // unsealed.
                    if(!writer.awaitClosed())
                    {
                        throw new SecurityException("Files still open");
                    }
                }
                mSealed = true;
            }
            // Commit counts as complete client progress and is published unconditionally.
            mProgress = 1;
            dispatchProgress(true);
        }
        mActiveCount.incrementAndGet();
        mCommitted = true;
        // A new observer replaces any earlier one, so a repeated commit redirects results to the
        // latest receiver.
        mObserver = new VirtualPackageInstallerService.PackageInstallObserverAdapter(mContext, statusReceiver, mSessionId, mUserId).getBinder();

        // onSessionSealed fires only on the commit that actually sealed the session.
        if(!wasSealed)
        {
            mCallback.onSessionSealed(this);
        }
        return true;
    }

    /**
     * Stores the code and message, tells the observer when a commit created one, and always
     * informs the service callback. Only INSTALL_SUCCEEDED counts as success there.
     */
    private void dispatchSessionFinished(int returnCode, String msg, Bundle extras)
    {
        mReturnCode = returnCode;
        mStatusMessage = msg;
        // Observer errors are logged so the service callback still runs.
        if(mObserver != null)
        {
            try
            {
                mObserver.onPackageInstalled(mPackageName, returnCode, msg, extras);
            } catch(Exception e)
            {
                AppLogger.w(e);
            }
        }
        AppLogger.d("dispatchSessionFinished " + returnCode + " " + msg );
        mCallback.onSessionFinished(this, returnCode == INSTALL_SUCCEEDED ? true : false);
    }
    /**
     * The marker name is "<split>.removed", checked with isValidExtFilename so it stays a plain
     * file inside the stage directory.
     */
    private void createRemoveMarker(String name) throws IOException
    {
        try
        {
            final String fileName = name + REMOVED_SUFFIX;
            if (!FileUtils.isValidExtFilename(fileName))
            {
                throw new IllegalArgumentException("Invalid marker: " + fileName);
            }
            File target = new File(getResolvedStageDir(), fileName);
            // createNewFile leaves an existing marker untouched, so removing the same split twice
            // is harmless.
            target.createNewFile();
            // Clears all permission bits on the empty marker; only its name carries meaning.
            Os.chmod(target.getAbsolutePath(), 0);
        } catch (ErrnoException e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Empty, "." and ".." map to a fixed placeholder. Other names have each rejected character
     * replaced by '_' and are cut to 255 UTF-8 bytes.
     */
    private static String sanitizeFilename(String name) {
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return "(invalid filename)";
        }
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (isSafeChar(c)) {
                builder.append(c);
            } else {
                builder.append('_');
            }
        }
        // 255 bytes is the limit applied to one file-name component here.
        truncateMiddle(builder, 255);
        return builder.toString();
    }

    /**
     * Deletes characters from the middle until the UTF-8 form fits max - 3 bytes, then inserts
     * "...". A 300-byte ASCII name shrinks to 252 bytes and ends at 255.
     */
    private static void truncateMiddle(StringBuilder builder, int max) {
        byte[] utf8 = builder.toString().getBytes(StandardCharsets.UTF_8);
        if (utf8.length <= max) {
            return;
        }
        // Leave room for the "..." inserted in the middle.
        final int limit = max - 3;
        while (utf8.length > limit) {
            builder.deleteCharAt(builder.length() / 2);
            utf8 = builder.toString().getBytes(StandardCharsets.UTF_8);
        }

        // Inserting in the middle keeps the start and end of the name, such as its extension,
        // readable.
        builder.insert(builder.length() / 2, "...");
    }
    // Every character is accepted.
    private static boolean isSafeChar(char c) {
        return true;
    }
    /**
     * A name passes only when it is a valid file name and sanitizeFilename returns it unchanged;
     * "base.apk" and "split_x.apk" both pass.
     */
    private static boolean isSafeName(String name) {
        return name != null && FileUtils.isValidExtFilename(name) && sanitizeFilename(name).equals(name);
    }

    /**
     * Reports a result for a session from outside, as the handler does after a failed commit.
     */
    public static void finishSession(PackageInstallerSession session, int returnCode, String msg, Bundle extras) {
        session.dispatchSessionFinished(returnCode, msg, extras);
    }

    /**
     * Carries an install return code, such as INSTALL_FAILED_INVALID_APK, with the message.
     */
    public class InstallException extends Exception
    {
        public final int errorCode;
        public InstallException(int returnCode, String message)
        {
            super(message);
            errorCode = returnCode;
        }
    }
}
