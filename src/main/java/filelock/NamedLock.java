/*
 * Hands out a ReentrantLock shared by every NamedLock built with the same name, plus an optional
 * LockFile whose path is the name with ".lck" appended. The map is read and filled only while
 * holding the monitor of globalLock, so two threads constructing the same name at once still get a
 * single lock.
 */
package filelock;

import app.core2.MediaFactory;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import lockfile.LockFile;

public final class NamedLock {

    public final LockFile lockFile;
    public final ReentrantLock lock;
    public static final MediaFactory globalLock = new MediaFactory(24);
    // One shared lock per name, created on first use.
    public static final LinkedHashMap locksByName = new LinkedHashMap();

    public NamedLock(String name, boolean withFile) {
        ReentrantLock reentrantLock;
        synchronized (globalLock) {
            LinkedHashMap linkedHashMap = locksByName;
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(name, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        // lockFile is left null when withFile is false.
        if (withFile) {
            LockFile lockFile = new LockFile();
            lockFile.path = name.concat(".lck");
            this.lockFile = lockFile;
            return;
        }
        this.lockFile = null;
    }
}
