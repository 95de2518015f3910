/*
 * Installs app updates, runs one-dimensional focus search over Compose modifier nodes and draws a
 * settings screen, next to small array, bit, geometry, property and icon helpers. installPackage
 * checks a downloaded APK against the running app: same package, higher version code, and matching
 * or rotated signer digests built by toPackageIdentity and sha256Digests. It then streams the file
 * into a PackageInstaller session while hashing it, and commits only when that hash matches the
 * offer. The focus methods recurse into each other: focusSearchDown and focusSearchFrom either
 * step into the active child or gather child focus targets through searchChildren,
 * searchChildrenReversed and focusSearch, and focusSearchOrParent adds a beyond-bounds fallback.
 * The composable functions build the settings column from a ConfigStore snapshot, and two icons
 * are cached in static fields after their first build.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;
import ru.mivovia.android.update.UpdateInstallReceiver;

/**
 * Only the three byte and string methods near the end are abstract and need a subclass; every
 * other member is static and is used without an instance.
 */
public abstract class AppInstaller {

    /**
     * Filled by the first call of getChevronRightIcon and returned unchanged by later calls; null
     * until then.
     */
    public static VectorIcon cachedChevronRightIcon;
    /**
     * The same lazy cache, filled and read by getLockOpenIcon.
     */
    public static VectorIcon cachedLockOpenIcon;
    public static VectorIcon pendingIcon;

    /**
     * The result is two longer than array, with first at index and second at index + 1, and the
     * remaining elements copied around them. index may range from 0 to array.length, so a length of 3
     * with index = 1 gives a length of 5.
     */
    public static final Object[] insertArrayElements(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        // The prefix before index keeps its positions; copyInto throws if index lies outside
        // 0..array.length.
        ArraysKt.copyInto(array, result, 0, 0, index);
        // The tail from index onwards lands two places to the right, so slots index and index + 1
        // stay empty until the next two lines fill them.
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns the id of a committed install session, or throws an UpdateException whose code names
     * the failed stage: the verifier's own error, PACKAGE for a failed identity check, PERMISSION
     * when the app may not request installs, INSTALL for session errors and HASH for a bad copy.
     * The outcome of the install itself arrives later as a broadcast to UpdateInstallReceiver, not
     * through the return value.
     */
    public static int installPackage(Context context, File file, UpdateOffer apkDescriptor, UpdateClient apkVerifier) {
        try {
            Object archiveResult;
            UpdateErrorCode installErrorCode = UpdateErrorCode.INSTALL;
            // These getClass calls only make a null argument fail at once with a
            // NullPointerException, before any work starts.
            file.getClass();
            apkDescriptor.getClass();
            apkVerifier.getClass();
            // The verifier reports a problem by returning an exception rather than throwing it; a
            // null return lets installation go on.
            UpdateException verifyError = apkVerifier.verifyFile(file, apkDescriptor);
            if (verifyError != null) {
                throw verifyError;
            }
            VerifyResult verifyResult = VerifyResult.OK;
            // The flag depends on the API level because signing certificates, including rotation
            // history, are only reported from API 28 on; older releases give the plain signature
            // list.
            PackageIdentity installedIdentity = toPackageIdentity(context.getPackageManager().getPackageInfo(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES));
            if (installedIdentity == null) {
                // With no identity for the running app, the version code becomes Long.MAX_VALUE,
                // so no archive can be newer and a same-package archive ends at NOT_NEWER; the
                // null digest sets would otherwise skip the signer check.
                installedIdentity = new PackageIdentity(Objects.requireNonNull(context.getPackageName()), Long.MAX_VALUE, null, null);
            }
            // Any exception while parsing the archive, such as a missing digest algorithm, is kept
            // as a Failure instead of propagating, and a null PackageInfo also yields null, so
            // both cases end as UNREADABLE below.
            try {
                archiveResult = toPackageIdentity(context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES));
            } catch (Throwable e) {
                archiveResult = new Failure(e);
            }
            PackageIdentity archiveIdentity = archiveResult instanceof Failure ? null : (PackageIdentity) archiveResult;
            // Checks run in a fixed order and the first failure wins: unreadable, different
            // package, not newer, different signer. For example, a same-package archive with
            // version code 42 against an installed 42 stops at NOT_NEWER and never reaches the
            // signer check.
            if (archiveIdentity == null) {
                verifyResult = VerifyResult.UNREADABLE;
            } else if (!archiveIdentity.packageName.equals(installedIdentity.packageName)) {
                verifyResult = VerifyResult.OTHER_PACKAGE;
            } else if (archiveIdentity.versionCode <= installedIdentity.versionCode) {
                verifyResult = VerifyResult.NOT_NEWER;
            } else {
                Set installedSigners = installedIdentity.signerDigests;
                Set archiveSigners = archiveIdentity.signerDigests;
                boolean signersMatch = true;
                // If either side has no known signers, the signer check is skipped and
                // signersMatch stays true.
                if (installedSigners != null && archiveSigners != null) {
                    // With several signers on either side, only an exact match of the digest sets
                    // passes. With one signer each, the installed signer may appear anywhere in
                    // the archive's signing history, so a rotated key still matches: installed {A}
                    // against archive signers {B} with history {A, B} passes, while history {B}
                    // gives OTHER_SIGNER.
                    if (installedSigners.size() > 1 || archiveSigners.size() > 1) {
                        signersMatch = installedSigners.equals(archiveSigners);
                    } else {
                        Iterator it = installedSigners.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String signer = (String) it.next();
                            Set archiveHistory = archiveIdentity.historyDigests;
                            if (archiveHistory == null) {
                                archiveHistory = archiveSigners;
                            }
                            if (!archiveHistory.contains(signer)) {
                                signersMatch = false;
                                break;
                            }
                        }
                    }
                }
                if (!signersMatch) {
                    verifyResult = VerifyResult.OTHER_SIGNER;
                }
            }
            if (verifyResult != VerifyResult.OK) {
                // The message is only the enum constant name, such as OTHER_SIGNER, so callers can
                // tell the reasons apart.
                throw new UpdateException(UpdateErrorCode.PACKAGE, verifyResult.name());
            }
            // This runs after the package checks, so an archive that fails them is reported as
            // PACKAGE even when the install permission is also missing.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                throw new UpdateException(UpdateErrorCode.PERMISSION, "");
            }
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            packageInstaller.getClass();
            // A full install session for this app's own package; the declared size lets the
            // installer check for enough storage before any bytes arrive.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            sessionParams.setAppPackageName(context.getPackageName());
            sessionParams.setSize(file.length());
            int sessionId;
            try {
                sessionId = packageInstaller.createSession(sessionParams);
            } catch (Exception e) {
                // A null exception message becomes an empty string here, whereas the later catch
                // falls back to the exception's class name.
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                throw new UpdateException(installErrorCode, message);
            }
            // The session is abandoned on any failure that happens before it has been committed
            boolean committed = false;
            try {
                PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                try {
                    // The digest is fed exactly the bytes written to the session, so the check
                    // below covers the copy being installed, even if the file changed after
                    // verifyFile read it.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    // The session entry is named base.apk, starts at offset 0 and declares the
                    // file's full length as its size.
                    OutputStream sessionOut = session.openWrite("base.apk", 0L, file.length());
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            // Copies in 64 KiB chunks until read returns -1; a read of zero bytes
                            // simply loops again.
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                sha256.update(buffer, 0, read);
                                sessionOut.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            // closeFinally closes the stream and attaches any failure while
                            // closing to e as a suppressed exception, so the copy error is the one
                            // that propagates.
                            CloseableKt.closeFinally(fileInputStream, e);
                            throw e;
                        }
                        fileInputStream.close();
                        // fsync forces the written bytes to storage before the stream is closed
                        // and the session committed.
                        session.fsync(sessionOut);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(sessionOut, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(sessionOut, null);
                    // digest() completes the hash; its bytes are joined with no separator and no
                    // length limit through the same ValueMapper that sha256Digests uses, and the
                    // resulting string is compared with the offer's sha256.
                    byte[] digest = sha256.digest();
                    digest.getClass();
                    if (!ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueMapper((byte) 14)).equals(apkDescriptor.sha256)) {
                        // Throwing here, before commit, leaves committed false, so the finally
                        // block abandons the session.
                        throw new UpdateException(UpdateErrorCode.HASH, "session copy");
                    }
                    // The explicit component and action route the installer's status broadcast to
                    // UpdateInstallReceiver.
                    Intent statusIntent = new Intent(context, UpdateInstallReceiver.class).setAction("ru.mivovia.android.UPDATE_INSTALL_STATUS");
                    statusIntent.getClass();
                    // Using sessionId as the request code gives each session its own
                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes one that already exists for
                    // that id. From API 31 the intent has to be created mutable so the installer
                    // can add its status extras to it.
                    session.commit(PendingIntent.getBroadcast(context, sessionId, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)).getIntentSender());
                } catch (Throwable e) {
                    CloseableKt.closeFinally(session, e);
                    throw e;
                }
                // Set only after commit has returned, so a failing commit still counts as
                // uncommitted and the session gets abandoned.
                committed = true;
                session.close();
                return sessionId;
            } catch (UpdateException e) {
                // An UpdateException passes through unchanged so its code, such as HASH, is not
                // replaced by INSTALL.
                throw e;
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = e.getClass().getSimpleName();
                }
                throw new UpdateException(installErrorCode, message);
            } finally {
                // Abandoning is best effort: its own failure is swallowed so it cannot replace the
                // exception already on its way out.
                if (!committed && sessionId >= 0) {
                    try {
                        context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
                    } catch (Throwable unused) {
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions that reach this point, such as NameNotFoundException from
            // getPackageInfo, are rethrown as they are rather than wrapped in an UpdateException.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Gathers the nearest focus targets below node, sorts them with Comparators.focusOrder and
     * hands each focusable one, from the last to the first, to focusSearchFrom; the first true
     * ends the search. focusSearchFrom calls back into this method for nodes that are not active
     * parents, so the two recurse down the tree together.
     */
    public static final boolean searchChildrenReversed(FocusNode node, NodeVisitor nodeVisitor) {
        // targets starts with room for 16 and doubles whenever it is full, for example growing to
        // 32 when the 17th target arrives.
        Object[] targets = new FocusNode[16];
        ModifierNode self = node.node;
        if (self.attached) {
            // branches is a stack of chain starts still to visit; taking from its end makes the
            // walk depth first.
            NodeVector branches = new NodeVector(new ModifierNode[16]);
            ModifierNode firstChild = self.child;
            // A node with no child in its own chain continues with the chains of its layout
            // children instead.
            if (firstChild == null) {
                UiHelpers.addChildrenTo(branches, self);
            } else {
                branches.add(firstChild);
            }
            int count = 0;
            while (branches.isNotEmpty()) {
                ModifierNode current = (ModifierNode) branches.removeAt(branches.size - 1);
                // 0x400 marks nodes that hold focus targets
                if ((current.aggregateKinds & 0x400) == 0) {
                    // No focus bit anywhere in this branch, so its nodes are skipped and only its
                    // layout children are queued.
                    UiHelpers.addChildrenTo(branches, current);
                    continue;
                }
                // Only the first node in the chain with the focus bit is taken, and the break
                // after handling it means nothing deeper in this branch is collected, so only the
                // nearest targets are gathered.
                for (; current != null; current = current.child) {
                    if ((current.kinds & 0x400) != 0) {
                        NodeVector pending = null;
                        while (current != null) {
                            // A FocusNode is appended directly. A delegating node is opened
                            // instead: a single matching delegate is handled in place by looping
                            // again, while two or more are pushed onto pending together with the
                            // first one and taken back one at a time.
                            if (current instanceof FocusNode) {
                                FocusNode target = (FocusNode) current;
                                int next = count + 1;
                                if (targets.length < next) {
                                    targets = Arrays.copyOf(targets, Math.max(next, targets.length * 2));
                                }
                                targets[count] = target;
                                count = next;
                            } else if ((current.kinds & 0x400) != 0 && current instanceof DelegatingUiNode) {
                                ModifierNode delegate = ((DelegatingUiNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, current already holds that delegate and
                                // the loop handles it next; with none or several, the next node
                                // comes from pending, and the loop ends once popOrNull yields
                                // null.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = UiHelpers.popOrNull(pending);
                        }
                        break;
                    }
                }
            }
            // Sorting makes the visiting order independent of the stack order in which the targets
            // were found.
            Arrays.sort(targets, 0, count, Comparators.focusOrder);
            // With no targets the search fails at once.
            if (count > 0) {
                int index = count - 1;
                do {
                    FocusNode target = (FocusNode) targets[index];
                    // Targets that are not focusable are skipped and the walk moves on towards
                    // index 0.
                    if (CommonUtils.isFocusable(target) && focusSearchFrom(target, nodeVisitor)) {
                        return true;
                    }
                } while (--index >= 0);
            }
            return false;
        }
        // Reached only for a detached node; false is returned only if the reporting call returns.
        ErrorReporter.throwIllegalState("visitChildren called on an unattached node");
        return false;
    }

    /**
     * The forward twin of searchChildrenReversed: it gathers and sorts the same nearest focus
     * targets, then walks them from first to last through focusSearchDown and returns true at the
     * first success.
     */
    public static final boolean searchChildren(FocusNode node, NodeVisitor nodeVisitor) {
        Object[] targets = new FocusNode[16];
        ModifierNode self = node.node;
        if (self.attached) {
            NodeVector branches = new NodeVector(new ModifierNode[16]);
            ModifierNode firstChild = self.child;
            if (firstChild == null) {
                UiHelpers.addChildrenTo(branches, self);
            } else {
                branches.add(firstChild);
            }
            int count = 0;
            while (branches.isNotEmpty()) {
                ModifierNode current = (ModifierNode) branches.removeAt(branches.size - 1);
                // The same pruning as in the reversed search: a branch without the focus bit only
                // contributes its layout children.
                if ((current.aggregateKinds & 0x400) == 0) {
                    UiHelpers.addChildrenTo(branches, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kinds & 0x400) != 0) {
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                FocusNode target = (FocusNode) current;
                                int next = count + 1;
                                if (targets.length < next) {
                                    targets = Arrays.copyOf(targets, Math.max(next, targets.length * 2));
                                }
                                targets[count] = target;
                                count = next;
                            } else if ((current.kinds & 0x400) != 0 && current instanceof DelegatingUiNode) {
                                ModifierNode delegate = ((DelegatingUiNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = UiHelpers.popOrNull(pending);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(targets, 0, count, Comparators.focusOrder);
            if (count > 0) {
                int index = 0;
                do {
                    FocusNode target = (FocusNode) targets[index];
                    // focusSearchDown calls back into this method for nodes that are not active
                    // parents, so forward search descends through these two methods in turn.
                    if (CommonUtils.isFocusable(target) && focusSearchDown(target, nodeVisitor)) {
                        return true;
                    }
                } while (++index < count);
            }
            return false;
        }
        ErrorReporter.throwIllegalState("visitChildren called on an unattached node");
        return false;
    }

    /**
     * The result is two shorter. index must leave two elements to drop, so it can be at most
     * array.length - 2.
     */
    public static final Object[] removeTwo(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * The result is one shorter, and index must be a valid index of array.
     */
    public static final Object[] removeOne(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * This is a one-dimensional search among node's children, starting after the focused child
     * focused. direction is 1 for forwards and 2 for backwards. node must be an active parent.
     */
    public static final boolean focusSearch(FocusNode node, FocusNode focused, int direction, NodeVisitor nodeVisitor) {
        // Only an active parent has a focused child to search from; any other state is reported at
        // the end of the method.
        if (node.getFocusState() == FocusStatus.ActiveParent) {
            Object[] targets = new FocusNode[16];
            ModifierNode self = node.node;
            if (self.attached) {
                NodeVector branches = new NodeVector(new ModifierNode[16]);
                ModifierNode firstChild = self.child;
                if (firstChild == null) {
                    UiHelpers.addChildrenTo(branches, self);
                } else {
                    branches.add(firstChild);
                }
                int count = 0;
                while (branches.isNotEmpty()) {
                    ModifierNode current = (ModifierNode) branches.removeAt(branches.size - 1);
                    if ((current.aggregateKinds & 0x400) == 0) {
                        UiHelpers.addChildrenTo(branches, current);
                        continue;
                    }
                    for (; current != null; current = current.child) {
                        if ((current.kinds & 0x400) != 0) {
                            NodeVector pending = null;
                            while (current != null) {
                                if (current instanceof FocusNode) {
                                    FocusNode target = (FocusNode) current;
                                    int next = count + 1;
                                    if (targets.length < next) {
                                        targets = Arrays.copyOf(targets, Math.max(next, targets.length * 2));
                                    }
                                    targets[count] = target;
                                    count = next;
                                } else if ((current.kinds & 0x400) != 0 && current instanceof DelegatingUiNode) {
                                    ModifierNode delegate = ((DelegatingUiNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x400) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = UiHelpers.popOrNull(pending);
                            }
                            break;
                        }
                    }
                }
                // Collecting and sorting match searchChildren, so focused is looked for among the
                // same nearest targets.
                Arrays.sort(targets, 0, count, Comparators.focusOrder);
                // Direction 1 walks the sorted children forwards, direction 2 backwards
                if (direction != 1) {
                    if (direction != 2) {
                        ErrorReporter.throwIllegalState("This function should only be used for 1-D focus search");
                        return false;
                    }
                    // For count 0 the closed range 0..-1 is empty and getLast gives -1, so the
                    // loop is skipped; otherwise this is count - 1.
                    int index = IntProgression.Companion.fromClosedRange(0, count - 1, 1).getLast();
                    if (index >= 0) {
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                FocusNode target = (FocusNode) targets[index];
                                // Backward steps go through focusSearchFrom, which searches a
                                // target's own children from the end.
                                if (CommonUtils.isFocusable(target) && focusSearchFrom(target, nodeVisitor)) {
                                    return true;
                                }
                            }
                            // Only entries after focused in walk order are tried. focused itself is
                            // never retried, and when focused is not among the children, nothing is
                            // tried.
                            if (Intrinsics.areEqual(targets[index], focused)) {
                                passedFocused = true;
                            }
                            // The test on 0 ends the loop before index can become negative.
                            if (index == 0) {
                                break;
                            }
                            index--;
                        }
                    }
                } else {
                    // Example: with sorted targets [A, F, B] and focused F, this forward branch
                    // tries only B, while the backward branch above tries only A.
                    int last = IntProgression.Companion.fromClosedRange(0, count - 1, 1).getLast();
                    if (last >= 0) {
                        boolean passedFocused = false;
                        int index = 0;
                        while (true) {
                            if (passedFocused) {
                                FocusNode target = (FocusNode) targets[index];
                                if (CommonUtils.isFocusable(target) && focusSearchDown(target, nodeVisitor)) {
                                    return true;
                                }
                            }
                            if (Intrinsics.areEqual(targets[index], focused)) {
                                passedFocused = true;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // When a backward step found nothing before focused, the parent itself may take
                // focus if canFocus allows and it has a focus-target ancestor; a node without such
                // an ancestor returns false here.
                if (direction != 1 && node.getFocusProperties().canFocus) {
                    ModifierNode ownNode = node.node;
                    if (ownNode.attached) {
                        ModifierNode parentNode = ownNode.parent;
                        LayoutTreeNode layoutNode = UiHelpers.requireLayoutNode(node);
                        ModifierNode found;
                        // Walks up from the node's own chain into each ancestor layout node,
                        // starting there from its tail, until a node with the focus bit resolves
                        // to a FocusNode.
                        search:
                        while (true) {
                            if (layoutNode == null) {
                                found = null;
                                break;
                            }
                            // A layout node whose head lacks the focus bit in aggregateKinds has
                            // none in its chain, so its nodes are not walked.
                            if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x400) != 0) {
                                for (; parentNode != null; parentNode = parentNode.parent) {
                                    if ((parentNode.kinds & 0x400) != 0) {
                                        found = parentNode;
                                        NodeVector pending = null;
                                        while (found != null) {
                                            if (found instanceof FocusNode) {
                                                break search;
                                            }
                                            if ((found.kinds & 0x400) != 0 && found instanceof DelegatingUiNode) {
                                                ModifierNode delegate = ((DelegatingUiNode) found).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kinds & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            found = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (found != null) {
                                                                pending.add(found);
                                                                found = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            found = UiHelpers.popOrNull(pending);
                                        }
                                    }
                                }
                            }
                            // Once a chain is used up, the walk moves to the parent layout node;
                            // with no parent, layoutNode becomes null and the next pass ends with
                            // found null.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeChainHolder nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    parentNode = (TailNode) nodes.tail;
                                    continue;
                                }
                            }
                            parentNode = null;
                        }
                        if (found == null) {
                            return false;
                        }
                        // The visitor is called on node itself, not on the ancestor found; that
                        // ancestor only has to exist.
                        return (Boolean) nodeVisitor.visit(node);
                    }
                    // Reached for a detached node, with the same reporting as at the end of the
                    // method.
                    ErrorReporter.throwIllegalState("visitAncestors called on an unattached node");
                }
                return false;
            }
            ErrorReporter.throwIllegalState("visitChildren called on an unattached node");
            return false;
        }
        ErrorReporter.throwIllegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Picks the mechanism by API level: one helper for API 35 and up, another for API 30 and up,
     * and the system UI visibility flags of the decor view below that.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompatHelper.setDecorFitsApi35(window, decorFits);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompatHelper.setDecorFitsApi30(window, decorFits);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // When decorFits is true the three layout flags are cleared, and when it is false they are
            // set. All other visibility bits are kept.
            decorView.setSystemUiVisibility(decorFits
                    ? systemUiVisibility & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Reads a long system property. An unset or unreadable property gives defaultValue; a set
     * value must parse as a long within min..max, otherwise an IllegalStateException names the
     * property and the bad value. For example, "12x" fails parsing, and "5" with range 1..4 fails
     * the range check.
     */
    public static final long getLongProperty(String name, long defaultValue, long min, long max) {
        int marker = SystemPropsInit.marker;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
            // An inaccessible property counts as unset
        }
        if (property == null) {
            return defaultValue;
        }
        // toLongOrNull accepts only an optional sign followed by decimal digits, so surrounding
        // whitespace or "1e3" counts as unrecognized.
        Long parsed = StringsKt.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }
        long longValue = parsed;
        // Both bounds are inclusive. With range 1..2097150, a value of "0" throws here, whereas an
        // unset property returns defaultValue without a range check.
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    /**
     * The cast to int cannot lose bits, since a value read from the property lies within
     * 1..Integer.MAX_VALUE and defaultValue is already an int.
     */
    public static int getIntProperty(int defaultValue, int defaults, String name) {
        // The lower bound is always 1. The upper bound is Integer.MAX_VALUE when bit 8 of defaults
        // is set and 2097150 otherwise. defaultValue is not range-checked.
        return (int) getLongProperty(name, defaultValue, 1L, (defaults & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Multiplies a packed size by a packed scale factor: the high 32 bits of scale hold the x
     * factor and the low 32 bits the y factor, the layout packFloatPair produces. A width of 100
     * and a height of 50 with factors 2 and 0.5 give 200 by 25. An unspecified scale is reported,
     * and the throw null after the report turns a reporting call that returns into a
     * NullPointerException.
     */
    public static final long scaleSize(long size, long scale) {
        float width = Size.getWidth(size);
        long unspecified = ScaleFactors.UNSPECIFIED;
        if (scale != unspecified) {
            // The int cast keeps the low 32 bits of the shifted value, which are the raw float
            // bits of the x factor.
            float scaledWidth = Float.intBitsToFloat((int) (scale >> 32)) * width;
            float height = Size.getHeight(size);
            if (scale != unspecified) {
                return LockScreenUi.packSize(scaledWidth, Float.intBitsToFloat((int) (scale & 4294967295L)) * height);
            }
            ErrorReporter.throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        ErrorReporter.throwIllegalState("ScaleFactor is unspecified");
        throw null;
    }

    /**
     * Rewrites each group of three bits, from bits 0-2 up to 27-29: the lowest bit stays, the
     * middle bit becomes the OR of the upper two and the top bit becomes their AND, while bits 30
     * and 31 pass through. For example, 4 (0b100) gives 2 (0b010), and 6 (0b110) stays 6.
     */
    public static final int mixBits(int value) {
        int middle = 0x12492492 & value;
        int high = 0x24924924 & value;
        return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
    }

    /**
     * Maps the bounds of coordinates into window space by converting the top-left and bottom-right
     * corners separately; the result spans those two converted points.
     */
    public static final BoundsRect measureBounds(Coordinates coordinates) {
        BoundsRect bounds = LayoutUtils.boundsOf(coordinates);
        long topLeft = coordinates.toWindow(LockScreenUi.packFloats(bounds.left, bounds.top));
        long bottomRight = coordinates.toWindow(LockScreenUi.packFloats(bounds.right, bounds.bottom));
        return new BoundsRect(Offset.getX(topLeft), Offset.getY(topLeft), Offset.getX(bottomRight), Offset.getY(bottomRight));
    }

    /**
     * Each parameter owns a three-bit slot in the change mask: 4 or 2 for action, 32 or 16 for
     * modifier, 256 or 128 for itemProvider, 2048 or 1024 for content. The body is skipped only
     * when all four report unchanged, leaving 0x492 (1170) under the 0x493 mask with the force bit
     * 0 clear, and the composer allows skipping.
     */
    public static final void showLazyLayout(Function0 action, UiModifier modifier, LazyItemProvider itemProvider, ContentLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(2002163445);
        if ((((composer.changedInstance(action) ? 4 : 2) | changed | (composer.changedObject(modifier) ? 32 : 16) | (composer.changedObject(itemProvider) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // action is kept in a remembered state holder, so the hosted content reads the latest
            // action through the holder.
            MutableHolder latestAction = LockScreenUi.rememberMutableState(action, composer);
            UiFunctions.lazyLayoutHost(Effects.composableLambda(-1488997347,
                    new androidx.compose.foundation.lazy.layout.LazyLayoutContent(itemProvider, modifier, content, latestAction), composer), composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the same arguments so the composer can rerun this function
            // on its own when state read inside it changes.
            scope.block = new RestartBlock(action, modifier, itemProvider, content, changed, (byte) 1);
        }
    }

    /**
     * Builds a TextParagraph whose ParagraphInfo gets the same empty list for both of its list
     * arguments, passing maxLines and constraints through.
     */
    public static TextParagraph makeParagraph(String text, TextStyleSpec style, long constraints, Density density, FontResolver fontResolver, int maxLines, int ignored) {
        List empty = CollectionsKt.emptyList();
        return new TextParagraph(new ParagraphInfo(text, style, empty, empty, fontResolver, density), maxLines, false, constraints);
    }

    /**
     * Shows content inside a dialog through CardContent, with onDismiss as the dismiss callback.
     * Skipping relies only on the caller's changed bits: 0x13 must leave 18, meaning both slots
     * unchanged and no forced run, since the composer is asked about neither argument here.
     */
    public static final void showCardDialog(Function0 onDismiss, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1019301191);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelpers.showDialog(onDismiss, new DialogOptions(false, false),
                    Effects.composableLambda(-1467296418, new CardContent(content, (byte) 0), composer), composer, 438);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCallback((byte) 4, changed, onDismiss, content);
        }
    }

    /**
     * Draws the security section and up to three PIN dialogs. Each dialog is shown while its
     * boolean state is true, with a remembered StateToggle as its dismiss callback and
     * DialogContent variant 0, 1 or 2 as its body, and all three share the PinManager and the
     * pinEnabled state.
     */
    public static final void showPinSection(int changed, UiComposer composer) {
        EqualityPolicy structural = SharedToken.STRUCTURAL_POLICY;
        composer.startRestartGroup(-717862570);
        // With no parameter besides changed, the body is skipped whenever nothing forces it and
        // the composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered values are read back by position, so these five remember blocks must keep
            // their order and run on every pass.
            Object remembered = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new PinManager(context);
                composer.updateRememberedValue(remembered);
            }
            PinManager store = (PinManager) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // pinEnabled is seeded from the stored flag only once and is not re-read from the
                // store on later passes.
                remembered2 = LockScreenUi.createMutableState(store.isPinEnabled(), structural);
                composer.updateRememberedValue(remembered2);
            }
            MutableHolder pinEnabled = (MutableHolder) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = LockScreenUi.createMutableState(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered3);
            }
            MutableHolder changePinDialog = (MutableHolder) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = LockScreenUi.createMutableState(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered4);
            }
            MutableHolder setPinDialog = (MutableHolder) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = LockScreenUi.createMutableState(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered5);
            }
            MutableHolder disablePinDialog = (MutableHolder) remembered5;
            if ((Boolean) changePinDialog.getValue()) {
                // The dialog and its toggle live in a replace group. When the dialog is closed, an
                // empty group with the shared key -1222256948 takes its place, so the slots after
                // it keep their positions whichever dialogs are open.
                composer.startReplaceGroup(-1201201593);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggle(changePinDialog, (byte) 17);
                    composer.updateRememberedValue(toggle);
                }
                showCardDialog((Function0) toggle, Effects.composableLambda(940208802,
                        new DialogContent(store, context, changePinDialog, pinEnabled, (byte) 0), composer), composer, 54);
            } else {
                composer.startReplaceGroup(-1222256948);
            }
            composer.endGroup(false);
            if ((Boolean) setPinDialog.getValue()) {
                composer.startReplaceGroup(-1200569193);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggle(setPinDialog, (byte) 18);
                    composer.updateRememberedValue(toggle);
                }
                showCardDialog((Function0) toggle, Effects.composableLambda(-33238055,
                        new DialogContent(store, context, setPinDialog, pinEnabled, (byte) 1), composer), composer, 54);
            } else {
                composer.startReplaceGroup(-1222256948);
            }
            composer.endGroup(false);
            if ((Boolean) disablePinDialog.getValue()) {
                composer.startReplaceGroup(-1199922223);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggle(disablePinDialog, (byte) 19);
                    composer.updateRememberedValue(toggle);
                }
                showCardDialog((Function0) toggle, Effects.composableLambda(1821107482,
                        new DialogContent(store, context, disablePinDialog, pinEnabled, (byte) 2), composer), composer, 54);
            } else {
                composer.startReplaceGroup(-1222256948);
            }
            composer.endGroup(false);
            // The final 2 sets showSection's default-modifier bit, so the null modifier is
            // replaced by EmptyModifier.
            showSection(UiHelpers.stringResource(R.string.settings_security, composer), null, Effects.composableLambda(1488006453,
                    new StatsPanelContent(pinEnabled, changePinDialog, disablePinDialog, setPinDialog, (byte) 1), composer), composer, 384, 2);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestarter(changed, (byte) 7);
        }
    }

    public static final long packFloatPair(float x, float y) {
        // x goes into the high 32 bits and y into the low 32 bits, which is the layout scaleSize
        // unpacks. The mask stops a negative y from sign-extending over x. For example, (1f, 2f)
        // gives 0x3F80000040000000.
        long packed = (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
        int marker = ScaleFactors.marker;
        return packed;
    }

    /**
     * Lays out the whole settings column for one snapshot: connection, appearance, control, PIN,
     * device, sharing and updates sections, separated by 16-unit spacers. The column is padded
     * below by the navigation bar inset plus 68 and opens with spacers of the status bar inset
     * plus 52, then 12. Local copies of the snapshot values feed the sections, and the server name
     * is saved through a remembered action that both the text section and a lifecycle effect
     * receive.
     */
    public static final void showSettingsContent(ConfigStore repository, SettingsSnapshot snapshot, UiComposer composer, int changed) {
        EqualityPolicy structural = SharedToken.STRUCTURAL_POLICY;
        composer.startRestartGroup(-493491725);
        int changes = (composer.changedInstance(repository) ? 4 : 2) | changed | (composer.changedObject(snapshot) ? 32 : 16);
        // Skipped only when the repository and snapshot slots both report unchanged and nothing
        // forces a run.
        if ((changes & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The coroutine scope is created once and kept across passes, so every section
                // below receives the same scope.
                ScopeHolder holder = new ScopeHolder(Effects.createScope(composer));
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            CoroutineScope scope = ((ScopeHolder) remembered).scope;
            FocusHandle focusHandle = (FocusHandle) composer.consume(UiLocals.focusManager);
            String serverName = snapshot.serverName;
            float sensitivity = snapshot.sensitivity;
            boolean darkTheme = snapshot.darkTheme;
            String inputMode = snapshot.inputMode;
            boolean naturalScroll = snapshot.naturalScroll;
            boolean hostSound = snapshot.hostSound;
            boolean shareClipboard = snapshot.shareClipboard;
            String deviceType = snapshot.deviceType;
            boolean textChanged = composer.changedObject(serverName);
            Object remembered1 = composer.rememberedValue();
            // Both the field text and the saved text are rebuilt from snapshot.serverName whenever it
            // changes, so any unsaved edit is dropped when a new snapshot arrives.
            if (textChanged || remembered1 == empty) {
                remembered1 = LockScreenUi.createMutableState(serverName, structural);
                composer.updateRememberedValue(remembered1);
            }
            MutableHolder fieldText = (MutableHolder) remembered1;
            // A new FloatBox seeded with the snapshot value replaces the old one whenever the
            // snapshot's sensitivity differs from the last pass.
            boolean sensitivityChanged = composer.changedFloat(sensitivity);
            Object remembered2 = composer.rememberedValue();
            if (sensitivityChanged || remembered2 == empty) {
                int marker = FloatConstants.marker;
                remembered2 = new FloatBox(sensitivity);
                composer.updateRememberedValue(remembered2);
            }
            FloatBox sensitivityBox = (FloatBox) remembered2;
            boolean textChanged2 = composer.changedObject(serverName);
            Object remembered3 = composer.rememberedValue();
            if (textChanged2 || remembered3 == empty) {
                remembered3 = LockScreenUi.createMutableState(serverName, structural);
                composer.updateRememberedValue(remembered3);
            }
            MutableHolder savedText = (MutableHolder) remembered3;
            // These holders always carry the current field and saved texts, so the save action
            // reads them as they are when it runs rather than when it was built.
            MutableHolder latestFieldText = LockScreenUi.rememberMutableState((String) fieldText.getValue(), composer);
            MutableHolder latestSavedText = LockScreenUi.rememberMutableState((String) savedText.getValue(), composer);
            // The save action is rebuilt when any captured input changes. For the repository the
            // caller's slot is trusted first: a value of 4 under mask 0xe already means changed,
            // so the composer is asked only otherwise.
            boolean inputsChanged = composer.changedObject(latestFieldText) | composer.changedObject(latestSavedText) | composer.changedObject(savedText)
                    | composer.changedInstance(scope) | ((changes & 0xe) == 4 || composer.changedInstance(repository))
                    | composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            Object saveAction;
            if (!inputsChanged && remembered4 != empty) {
                saveAction = remembered4;
            } else {
                saveAction = new SettingsSaveAction(latestFieldText, latestSavedText, scope, savedText, repository, context);
                composer.updateRememberedValue(saveAction);
            }
            // Wrapping the action in a state holder lets the lifecycle effect and the text section
            // read the newest action through one holder.
            MutableHolder latestSaveAction = LockScreenUi.rememberMutableState((Function1) saveAction, composer);
            LifecycleHolder lifecycle = (LifecycleHolder) composer.consume(LifecycleLocals.OWNER);
            boolean effectChanged = composer.changedObject(latestSaveAction) | composer.changedInstance(lifecycle);
            Object remembered5 = composer.rememberedValue();
            if (effectChanged || remembered5 == empty) {
                remembered5 = new LifecycleEffect(lifecycle, latestSaveAction, (byte) 8);
                composer.updateRememberedValue(remembered5);
            }
            Effects.disposableEffect(lifecycle, (Function1) remembered5, composer);
            WeakHashMap holders = ViewInsetsHolder.BY_VIEW;
            float bottomPadding = UiFunctions.paddingOf(LockScreenUi.rememberInsetsHolder(composer).navigationBars, composer).bottomPadding() + 68.0F;
            // The trailing 7 marks start, top and end padding as defaults, leaving only the bottom
            // value set.
            UiModifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(LockScreenUi.withScroll(androidx.compose.foundation.layout.PaddingKt.padding(
                    ModifierUtils.combine(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, new LayerElement(3, (byte) 7)), 16.0F, 0.0F, 2),
                    LockScreenUi.rememberScrollPosition(composer)), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, screenModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Emits the column node: a new node while inserting, otherwise the existing one is
            // reused, and then its measure policy, locals, key hash and modifier are set. The key
            // hash is written only when inserting or when it differs from the remembered one, and
            // endGroup(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            float topPadding = UiFunctions.paddingOf(LockScreenUi.rememberInsetsHolder(composer).statusBars, composer).topPadding() + 52.0F;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, topPadding));
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 12.0F));
            showSection(UiHelpers.stringResource(R.string.settings_connection, composer), null, Effects.composableLambda(948616712,
                    new TextSection(fieldText, focusHandle, latestSaveAction, (byte) 1), composer), composer, 384, 2);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            showSection(UiHelpers.stringResource(R.string.settings_appearance, composer), null, Effects.composableLambda(1470168767,
                    new SwitchSection(darkTheme, scope, repository, false, context, (byte) 0), composer), composer, 384, 2);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            showSection(UiHelpers.stringResource(R.string.settings_control, composer), null, Effects.composableLambda(-632284736,
                    new TouchSettingsContent(inputMode, scope, repository, sensitivityBox, naturalScroll, snapshot), composer), composer, 384, 2);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            // The PIN section gets only a changed value of 0 and builds its own store and states.
            showPinSection(0, composer);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            showSection(UiHelpers.stringResource(R.string.settings_device, composer), null, Effects.composableLambda(1560229057,
                    new StatsPanelContent(deviceType, scope, repository, snapshot, (byte) 2), composer), composer, 384, 2);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            showSection(UiHelpers.stringResource(R.string.settings_sharing, composer), null, Effects.composableLambda(-542224446,
                    new SwitchSection(shareClipboard, scope, repository, hostSound, null, (byte) 1), composer), composer, 384, 2);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            LockScreenUi.UpdatesSection(0, composer);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Reruns with the same repository and snapshot when state read inside changes.
            restartScope.block = new RestartCallback((byte) 5, changed, repository, snapshot);
        }
    }

    /**
     * Draws a titled card: the title in the primary colour with 8 units below it and letter
     * spacing of 1 sp, above a full-width card with 16-unit rounded corners in the surface colour
     * that holds content in a column.
     */
    public static final void showSection(String title, UiModifier modifier, ComposableContent content, UiComposer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-609411903);
        int changes = changed | (composer.changedObject(title) ? 4 : 2);
        // Bit 2 of defaults means the caller left out the modifier. Its slot is then marked static
        // (0x30) without asking the composer, and EmptyModifier is used in its place.
        int defaultModifier = defaults & 2;
        UiModifier headerModifier = modifier;
        if (defaultModifier != 0) {
            changes |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changes |= composer.changedObject(modifier) ? 32 : 16;
        }
        // 0x93 covers the force bit and the title, modifier and content slots; the content slot
        // comes only from the caller's changed, since the composer is not asked about it here.
        if ((changes & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                headerModifier = base;
            }
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, headerModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypeLocals.typography)).titleStyle;
            LocalKey schemeKey = ThemeLocals.COLOR_PALETTE;
            long primary = ((ColorPalette) composer.consume(schemeKey)).primary;
            long spacing = FontUnits.sp(1);
            // changes & 0xe forwards the title's slot to the text call as its first slot.
            Texts.text(title, androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), primary, 0L, null, null, spacing, null,
                    0L, 0, false, 0, 0, titleStyle, composer, changes & 0xe | 0xc00030, 0, 65400);
            RoundedShape shape = Shapes.rounded(16.0F);
            CardColorsSpec colors = LayoutSpecs.cardColors(((ColorPalette) composer.consume(schemeKey)).surface, 0L, composer, 14);
            CardElevationSpec elevation = LayoutSpecs.cardElevation(composer);
            Cards.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, shape, colors, null, elevation,
                    Effects.composableLambda(1966273193, new ColumnContent(content, (byte) 6), composer), composer, 196614, 8);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives headerModifier, which is EmptyModifier at this point
            // whenever the default bit was set, together with the original defaults.
            scope.block = new LabelComposable(title, headerModifier, content, changed, defaults);
        }
    }

    /**
     * Draws one row with title on the left, in body style and onSurface colour, and value on the
     * right, in label style and onSurfaceVariant colour, spread apart and vertically centred with
     * 10 units of vertical padding.
     */
    public static final void showKeyValue(String title, String value, UiComposer composer, int changed) {
        int changes;
        title.getClass();
        value.getClass();
        composer.startRestartGroup(-1634130346);
        int titleChanges = changed | (composer.changedObject(title) ? 4 : 2);
        // The composer is asked about value only when the caller left that slot's bits under mask
        // 48 clear; title is always checked.
        if ((changed & 48) == 0) {
            changes = titleChanges | (composer.changedObject(value) ? 32 : 16);
        } else {
            changes = titleChanges;
        }
        if ((changes & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 10.0F, 1);
            RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            LocalKey typographyKey = TypeLocals.typography;
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
            LocalKey schemeKey = ThemeLocals.COLOR_PALETTE;
            Texts.text(title, null, ((ColorPalette) composer.consume(schemeKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, changes & 0xe, 0, 65530);
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).labelStyle;
            // Shifting by 3 moves value's slot into the first slot position that the second text
            // call reads.
            Texts.text(value, null, ((ColorPalette) composer.consume(schemeKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, changes >> 3 & 0xe, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyValueRestart(changed, title, value);
        }
    }

    /**
     * Creates a ConfigStore once per composition and collects its state. While the collected
     * snapshot is null, a full-size loading indicator is shown; otherwise showSettingsContent
     * draws the screen.
     */
    public static final void showSettingsScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(1792720532);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new ConfigStore(context);
                composer.updateRememberedValue(remembered);
            }
            ConfigStore repository = (ConfigStore) remembered;
            // Until the flow emits, the value is ConfigStore.INITIAL, so whether the indicator
            // shows first depends on that value.
            SettingsSnapshot snapshot = (SettingsSnapshot) FlowCompose.collectAsState(repository.state, ConfigStore.INITIAL, composer, 0, 2).getValue();
            Unit shown;
            if (snapshot != null) {
                // Distinct keys for the two branches keep their slots apart when the snapshot
                // switches between null and non-null.
                composer.startReplaceGroup(-980619449);
                showSettingsContent(repository, snapshot, composer, 8);
                composer.endGroup(false);
                shown = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(-980619450);
                composer.endGroup(false);
                shown = null;
            }
            if (shown == null) {
                composer.startReplaceGroup(522557818);
                Indicators.loading(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, composer, 6);
            } else {
                composer.startReplaceGroup(522556175);
            }
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestarter(changed, (byte) 8);
        }
    }

    /**
     * Draws a labelled outlined text field: title in label style, a 4-unit gap, then a full-width
     * field showing value. Edits go to onValueChange, focus changes to a callback built from
     * onFocusLost and the keyboard action to one built from onSubmit; the field uses the body
     * style with font swapped in.
     */
    public static final void showTextFieldRow(String title, String value, Function1 onValueChange, TextFont font, Function0 onSubmit, Function0 onFocusLost, UiComposer composer, int changed) {
        title.getClass();
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-774184045);
        int changes = changed | (composer.changedObject(title) ? 4 : 2) | (composer.changedObject(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128)
                | (composer.changedObject(font) ? 2048 : 1024) | (composer.changedInstance(onSubmit) ? 16384 : 8192)
                | (composer.changedInstance(onFocusLost) ? 131072 : 65536);
        // 0x12493 takes the force bit and the six parameter slots; 74898 (0x12492) means every
        // slot reported unchanged.
        if ((0x12493 & changes) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Inside the defaults group, bit 0 of changed together with valid defaults skips default
            // evaluation.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 6.0F, 1);
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, columnModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            LocalKey typographyKey = TypeLocals.typography;
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).labelStyle;
            Texts.text(title, null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, changes & 0xe, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 4.0F));
            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The mask 0x70000 is the onFocusLost slot. The callback is rebuilt only when that
            // slot reports a change (0x20000) or nothing has been remembered yet. 0xe000 plays the
            // same role for onSubmit below.
            boolean onFocusLostChanged = (0x70000 & changes) == 131072;
            Object remembered = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (onFocusLostChanged || remembered == empty) {
                remembered = new FocusCallback(onFocusLost, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            UiModifier fieldModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fillElement, (Function1) remembered);
            TextStyleSpec fieldStyle = TextStyleSpec.copyWith(((TypeScale) composer.consume(typographyKey)).bodyStyle, 0L, 0L, null, font, 0L, 0L, null, 16777183);
            KeyboardConfig keyboard = new KeyboardConfig(0, 119);
            boolean submitChanged = (0xe000 & changes) == 16384;
            Object remembered2 = composer.rememberedValue();
            if (submitChanged || remembered2 == empty) {
                remembered2 = new FocusCallback(onSubmit, (byte) 2);
                composer.updateRememberedValue(remembered2);
            }
            Function1 submitAction = (Function1) remembered2;
            // changes >> 3 & 0x7e forwards the slots of value and onValueChange as the field's
            // first two.
            TextFields.outlinedField(value, onValueChange, fieldModifier, false, fieldStyle, null, null, null, null, keyboard,
                    new KeyboardActionsConfig(submitAction, 62), true, 0, 0, Shapes.rounded(12.0F), null,
                    composer, changes >> 3 & 0x7e, 12779520, 6062040);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoRowRestart(title, value, onValueChange, font, onSubmit, onFocusLost, changed, (byte) 2);
        }
    }

    /**
     * Draws title on the left and a Switch on the right in a full-width row with 6 units of
     * vertical padding. The colours come from the palette and from colour tokens; each disabled
     * colour is a token at reduced alpha (0.12 or 0.38, one at 1.0) composited over the surface
     * colour.
     */
    public static final void showSwitchRow(String title, boolean checked, Function1 onCheckedChange, UiComposer composer, int changed) {
        title.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(1278467590);
        int changes = changed | (composer.changedObject(title) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if ((changes & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 6.0F, 1);
            RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeLocals.typography)).bodyStyle;
            LocalKey schemeKey = ThemeLocals.COLOR_PALETTE;
            Texts.text(title, null, ((ColorPalette) composer.consume(schemeKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, changes & 0xe, 0, 65530);
            long checkedTrack = ((ColorPalette) composer.consume(schemeKey)).primary;
            long checkedThumb = ColorTokens.tokenColor(10, composer);
            long transparent = ColorUtils.TRANSPARENT;
            long checkedIcon = ColorTokens.tokenColor(11, composer);
            long uncheckedThumb = ColorTokens.tokenColor(24, composer);
            long uncheckedTrack = ColorTokens.tokenColor(39, composer);
            long uncheckedBorder = ColorTokens.tokenColor(24, composer);
            long uncheckedIcon = ColorTokens.tokenColor(39, composer);
            long disabledCheckedThumb = ColorUtils.compositeOver(ColorUtils.withAlpha(1.0F, ColorTokens.tokenColor(35, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledCheckedTrack = ColorUtils.compositeOver(ColorUtils.withAlpha(0.12F, ColorTokens.tokenColor(18, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledCheckedIcon = ColorUtils.compositeOver(ColorUtils.withAlpha(0.38F, ColorTokens.tokenColor(18, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledUncheckedThumb = ColorUtils.compositeOver(ColorUtils.withAlpha(0.38F, ColorTokens.tokenColor(18, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledUncheckedTrack = ColorUtils.compositeOver(ColorUtils.withAlpha(0.12F, ColorTokens.tokenColor(39, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledUncheckedBorder = ColorUtils.compositeOver(ColorUtils.withAlpha(0.12F, ColorTokens.tokenColor(18, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            long disabledUncheckedIcon = ColorUtils.compositeOver(ColorUtils.withAlpha(0.38F, ColorTokens.tokenColor(39, composer)), ((ColorPalette) composer.consume(schemeKey)).surface);
            // changes >> 3 & 0x7e forwards the slots of checked and onCheckedChange as the
            // switch's first two.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, false,
                    new SwitchColorSet(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                            disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    composer, changes >> 3 & 0x7e, 92);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowRestart(title, checked, onCheckedChange, changed);
        }
    }

    /**
     * Returns the unsigned area of the triangle whose corners are the first six values, read as x,
     * y pairs, by the shoelace formula. Corners (0, 0), (4, 0) and (0, 3) give 12 * 0.5 = 6; an
     * array of fewer than six values throws ArrayIndexOutOfBoundsException.
     */
    public static float calculateArea(float[] points) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        // The sign only reflects the winding order of the corners, so it is dropped.
        return area < 0.0f ? -area : area;
    }

    /**
     * Entry point for direction 2, dispatching on the focus state ordinal. Ordinals 0 and 2 search
     * the children from the last one, and 3 tries its children from the last before the node
     * itself. Ordinal 1 needs an active child: when that child has ordinal 1 too, its own subtree
     * comes first, then the siblings before it, then the child itself; for other children only the
     * earlier siblings are tried. A node is thus reached after its children, the reverse of
     * focusSearchDown.
     */
    public static final boolean focusSearchFrom(FocusNode node, NodeVisitor nodeVisitor) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = CommonUtils.findActiveChild(node);
                if (child != null) {
                    int childOrdinal = child.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // Order matters: the child's subtree first, then earlier siblings or
                            // beyond bounds in direction 2, and the child itself only when
                            // canFocus allows.
                            return focusSearchFrom(child, nodeVisitor) || focusSearchOrParent(node, child, 2, nodeVisitor)
                                    || child.getFocusProperties().canFocus && (Boolean) nodeVisitor.visit(child);
                        }
                        // An active child with state ordinal 3 is reported with the same error as
                        // a missing child.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // Children with ordinal 0 or 2 are not entered; only the siblings before them
                    // are tried.
                    return focusSearchOrParent(node, child, 2, nodeVisitor);
                }
                ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                return searchChildrenReversed(node, nodeVisitor)
                        || (node.getFocusProperties().canFocus ? ((Boolean) nodeVisitor.visit(node)).booleanValue() : false);
            }
        }
        return searchChildrenReversed(node, nodeVisitor);
    }

    /**
     * Hashes the bytes of each signature with SHA-256 and turns each digest into a string through
     * ValueMapper, returning a set so duplicate signatures count once. Null or empty input gives
     * null, which installPackage takes as no signer information and so skips the signer check.
     */
    public static Set sha256Digests(Signature[] signatures) throws NoSuchAlgorithmException {
        if (signatures != null && signatures.length != 0) {
            // One MessageDigest serves every signature because digest() resets it after each use.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            ArrayList digests = new ArrayList(signatures.length);
            for (Signature signature : signatures) {
                byte[] digest = sha256.digest(signature.toByteArray());
                digest.getClass();
                digests.add(ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueMapper((byte) 14)));
            }
            return CollectionsKt.toSet(digests);
        }
        return null;
    }

    /**
     * Throws a NullPointerException with the given message when value is null; otherwise it does
     * nothing.
     */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The ScreenNavigator is fetched from the graph's navigator provider by its Kotlin class and
     * wrapped, with route and content, in a destination builder.
     */
    public static void registerScreen(GraphBuilder graphBuilder, String route, ComposableContent content) {
        NavigatorRegistry provider = graphBuilder.provider;
        provider.getClass();
        ScreenNavigator navigator = (ScreenNavigator) provider.getNavigator(UiFunctions.kotlinClassOf(ScreenNavigator.class));
        ScreenDestinationBuilder destinationBuilder = new ScreenDestinationBuilder(navigator, route, content);
        // The destination is registered with the graph's ScreenNavigator under route.
        graphBuilder.destinations.add(destinationBuilder.build());
    }

    /**
     * A positive result means the second vector turns counter-clockwise from the first in y-up
     * axes, and zero means the vectors are parallel.
     */
    public static float crossProduct(float x1, float y1, float x2, float y2) {
        // This is the z component of the cross product of vectors (x1, y1) and (x2, y2). (1, 0) ×
        // (0, 1) gives 1.
        return (x1 * y2) - (y1 * x2);
    }

    /**
     * Escapes bytes in C string style: quote, apostrophe and backslash get a backslash, bytes 7 to
     * 13 use their letter escapes, printable bytes 32..126 stay as they are, and every other byte
     * becomes a backslash with three octal digits.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (value < 32 || value > 126) {
                            sb.append('\\');
                            // Java bytes are signed, but the shifts and masks only keep the low
                            // eight bits, so -1 (0xFF) prints as \377 and 127 as \177.
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            sb.append((char) ((value & 7) + 48));
                            break;
                        } else {
                            sb.append((char) value);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static float clampOffset(float pan, float pointer, float viewSize, float contentSize, float zoom, float margin) {
        float halfView = viewSize / 2.0f;
        // The target point is the viewport centre plus pan, plus (pointer - 0.5) of the scaled
        // content. It is kept at least min(margin, viewSize / 2) inside each edge, and the result
        // is then limited to half the scaled overflow. For example, viewSize = 100,
        // contentSize = 200, zoom = 1, pointer = 0.5, margin = 10 and pan = 80 give a point at
        // 130, which is pulled to 90, so pan = 40, within ±50.
        float target = ((pointer - 0.5f) * contentSize * zoom) + (halfView + pan);
        float min = Math.min(margin, halfView);
        if (target < min) {
            pan += min - target;
        } else {
            float farLimit = viewSize - min;
            if (target > farLimit) {
                pan -= target - farLimit;
            }
        }
        // When the scaled content fits the view, max is 0 and pan is forced to 0; for example,
        // contentSize 80, zoom 1 and viewSize 100 give max(0, -10) = 0. Because max is never
        // negative, the range -max..max is never empty.
        float max = Math.max(0.0f, ((contentSize * zoom) - viewSize) / 2.0f);
        return RangesKt.coerceIn(pan, -max, max);
    }

    /**
     * Forward counterpart of focusSearchFrom, dispatching on the same state ordinals. Ordinals 0
     * and 2 search the children from the first; 1 searches inside the active child and then the
     * siblings after it; 3 takes the node itself when canFocus allows and otherwise its children.
     * A node is thus reached before its children.
     */
    public static final boolean focusSearchDown(FocusNode node, NodeVisitor nodeVisitor) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.getFocusProperties().canFocus) {
                            return ((Boolean) nodeVisitor.visit(node)).booleanValue();
                        }
                        return searchChildren(node, nodeVisitor);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                FocusNode child = CommonUtils.findActiveChild(node);
                if (child != null) {
                    // Direction 1 makes the sibling search look after the active child.
                    return focusSearchDown(child, nodeVisitor) || focusSearchOrParent(node, child, 1, nodeVisitor);
                }
                ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
        }
        return searchChildren(node, nodeVisitor);
    }

    /**
     * Tries the siblings of focused inside node first; if none takes focus, searchBeyondBounds
     * gets a chance with a callback carrying the same arguments, and a null result from it counts
     * as false.
     */
    public static final boolean focusSearchOrParent(FocusNode node, FocusNode focused, int direction, NodeVisitor nodeVisitor) {
        if (focusSearch(node, focused, direction, nodeVisitor)) {
            return true;
        }
        Boolean found = (Boolean) LayoutUtils.searchBeyondBounds(node, direction, new FocusSearchCallback(node, focused, direction, nodeVisitor));
        if (found != null) {
            return found.booleanValue();
        }
        return false;
    }

    /**
     * Builds the vector path once, stores it in cachedLockOpenIcon and returns the cached icon on
     * later calls.
     */
    public static final VectorIcon getLockOpenIcon() {
        VectorIcon icon = cachedLockOpenIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.LockOpen", false);
        int marker = VectorDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(ColorUtils.BLACK);
        PathBuilder path = new PathBuilder((byte) 0);
        // Three closed subpaths: a round shape of radius 2 around (12, 15), the outer body with
        // its shackle, and an inner rectangle from (6, 10) to (18, 20).
        path.moveTo(12.0f, 17.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        path.moveTo(18.0f, 8.0f);
        path.horizontalLineToRelative(-1.0f);
        path.lineTo(17.0f, 6.0f);
        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        path.horizontalLineToRelative(1.9f);
        path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(6.0f, 8.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(10.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(20.0f, 10.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(18.0f, 20.0f);
        path.lineTo(6.0f, 20.0f);
        path.lineTo(6.0f, 10.0f);
        path.horizontalLineToRelative(12.0f);
        path.verticalLineToRelative(10.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill);
        VectorIcon built = builder.build();
        cachedLockOpenIcon = built;
        return built;
    }

    /** The trailing chevron of the PIN section's rows (Icons.AutoMirrored.Filled.KeyboardArrowRight). */
    public static final VectorIcon getChevronRightIcon() {
        // The same build-once-and-cache pattern as getLockOpenIcon, kept in
        // cachedChevronRightIcon.
        VectorIcon icon = cachedChevronRightIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", true);
        PathBuilder path = new PathBuilder((byte) 0);
        // A single closed outline pointing right, with its tip at (16, 12).
        path.moveTo(8.59f, 16.59f);
        path.lineTo(13.17f, 12.0f);
        path.lineTo(8.59f, 7.41f);
        path.lineTo(10.0f, 6.0f);
        path.lineToRelative(6.0f, 6.0f);
        path.lineToRelative(-6.0f, 6.0f);
        path.lineToRelative(-1.41f, -1.41f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.BLACK));
        VectorIcon built = builder.build();
        cachedChevronRightIcon = built;
        return built;
    }

    /**
     * Turns a PackageInfo into the package name, version code, current signer digests and
     * signing-history digests; a missing info or package name gives null. Before API 28 the plain
     * signature digests fill both sets.
     */
    public static PackageIdentity toPackageIdentity(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        Set history;
        if (packageInfo == null) {
            return null;
        }
        String packageName = packageInfo.packageName;
        if (packageName == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Set digests = sha256Digests(packageInfo.signatures);
            return new PackageIdentity(packageName, (long) packageInfo.versionCode, digests, digests);
        }
        SigningInfo signingInfo = packageInfo.signingInfo;
        Set signers = sha256Digests(signingInfo != null ? signingInfo.getApkContentsSigners() : null);
        // History comes from the certificate history only with a single signer; with several
        // signers, or no SigningInfo, the current signers serve as history.
        if (signingInfo == null || signingInfo.hasMultipleSigners()) {
            history = signers;
        } else {
            history = sha256Digests(signingInfo.getSigningCertificateHistory());
        }
        // An empty certificate history digests to null, so the current signers are used in that
        // case too.
        if (history == null) {
            history = signers;
        }
        // getLongVersionCode combines the major and minor version codes, whereas the branch before
        // API 28 widens the int versionCode.
        return new PackageIdentity(packageName, packageInfo.getLongVersionCode(), signers, history);
    }

    /**
     * Java uses only the low five bits of an int shift count, so a shift of 32 acts like 0.
     */
    public static final int extractBits(int value, int shift) {
        // This returns the five-bit field starting at bit shift. For example, extractBits(0x3E0, 5)
        // is 31.
        return (value >> shift) & 31;
    }

    /**
     * None of the three abstract methods is called from this class; their contracts are set by the
     * subclasses.
     */
    public abstract int writeBytes(byte[] bytes, int offset, int length);

    public abstract String readString(byte[] bytes, int offset, int length);

    public abstract int encodeString(String text, byte[] bytes, int offset, int length);

    // Rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does nothing at run time and the original
        // throwable, checked or not, leaves unchanged with its own stack trace. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
