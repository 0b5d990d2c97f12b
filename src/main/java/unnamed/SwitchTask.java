/*
 * Dispatches each invoke call on the kind byte to one of ten behaviours, and each behaviour casts
 * the bound receiver and the argument to the types it needs. The branches cover a boolean switch
 * that clears recorded interactions, an event list, forwarding a throwable to a job node, turning
 * a camera image into a cropped and compressed result, retrying or submitting a chat turn,
 * reordering and pruning a request queue keyed by camera ids, a position-driven launch, passing on
 * a callback, and hardware key input. The image branch returns its result or null, the key branch
 * returns whether the key was consumed, and every other branch returns Unit.
 */
package unnamed;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.camera.core.ImageProcessingUtil;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobNode;
import kotlin.io.FilesKt;

/**
 * Each instance is fixed to one branch by kind. The function-reference fields from the superclass
 * supply the receiver that the branch casts.
 */
public final class SwitchTask extends FunctionReference implements Function1 {
   /**
    * Values 0 to 8 each have their own case. Any other value falls to the key-input branch.
    */
   public final byte kind;

   public SwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      // Shared counter that starts at 0. The key branch uses it as its consumed flag and the
      // request branch uses it as a loop index.
      int i = 0;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            boolean focused = (Boolean) arg;
            e70 node = (e70) receiver;
            ww1 interactions = node.y0;
            // When the argument is true, d1 is called on the node. When it is false, clean-up
            // coroutines are launched only if k0 is set, but the recorded interactions and A0 are
            // cleared in either case.
            if (focused) {
               node.d1();
            } else {
               if (node.k0 != null) {
                  // interactions is an open-addressed set. Field c holds the elements and field a
                  // holds one control byte per slot, eight packed into each long, where a byte
                  // below 128 marks an occupied slot.
                  Object[] elements = interactions.c;
                  long[] metadata = interactions.a;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     // Visit every occupied slot of the set, eight slots per metadata word.
                     while (true) {
                        long slots = metadata[group];
                        // A word is skipped only when all eight control bytes have the high bit
                        // set and the low bit clear, which is exactly when the masked value equals
                        // the 0x8080808080808080 constant. Such a word holds no occupied slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // For every word before the last, group - lastGroup is negative, so its
                           // complement is non-negative and the shift gives 0, and 8 slots are
                           // scanned. At the last word the complement is -1 and the shift gives 1,
                           // so only 7 slots are scanned.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              if ((0xffL & slots) < 128L) {
                                 ob2 interaction = (ob2) elements[(group << 3) + slot];
                                 // Each occupied element gets its own coroutine on node.J0(),
                                 // built from q with variant 0. The pending A0 below uses variant
                                 // 1.
                                 BuildersKt.launch(node.J0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q(node, interaction, null, (byte) 0));
                              }
                              // Moves the next slot's control byte into the low eight bits.
                              slots >>= 8;
                           }
                           // Only the shortened last word ends the walk here. Full words fall
                           // through to the lastGroup check.
                           if (slotCount != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
                  ob2 pending = node.A0;
                  if (pending != null) {
                     BuildersKt.launch(node.J0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q(node, pending, null, (byte) 1));
                  }
               }
               interactions.a();
               node.A0 = null;
            }
            return unit;
         }
         case 1: {
            // Events are handled in list order. A j41 calls d(null) on the target, an n41 starts a
            // d10 coroutine on target.Y, and any other event type is skipped.
            List events = (List) arg;
            // The getClass calls here and in later branches act as null checks, throwing
            // NullPointerException for a null argument or receiver.
            events.getClass();
            u41 target = (u41) receiver;
            target.getClass();
            for (p41 event : (List<p41>) events) {
               if (event instanceof j41) {
                  target.d(null);
                  continue;
               }
               if (event instanceof n41) {
                  CoroutineScope scope = target.Y;
                  d10 block = new d10((n41) event, null, (byte) 1);
                  // UNDISPATCHED runs the coroutine on the current thread up to its first
                  // suspension before launch returns, so the coroutines start in list order.
                  BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
               }
            }
            return unit;
         }
         case 2: {
            // Passes the throwable, as given, to the JobNode's invoke.
            Throwable error = (Throwable) arg;
            ((JobNode) receiver).invoke(error);
            return unit;
         }
         case 3: {
            CameraImage image = (CameraImage) arg;
            image.getClass();
            ((BitmapUtils) receiver).getClass();
            // The area is multiplied in long so that large dimensions cannot overflow int. A
            // 4000x2000 image is exactly 8,000,000 pixels and is converted, while a 4000x2001
            // image goes to Preconditions.m with camera_resolution_too_large and returns null.
            if ((long) image.getWidth() * image.getHeight() <= 8000000L) {
               int format = image.getFormat();
               Bitmap bitmap;
               // Format 1 takes the single-plane, four-bytes-per-pixel path in the outer else.
               // Format 35 is converted here by hand from three planes. Formats 256 and 4101 are
               // decoded as compressed bytes.
               if (format != 1) {
                  if (format == 35) {
                     int width = image.getWidth();
                     int height = image.getHeight();
                     // Even dimensions make each chroma plane exactly half size, so a 640x480
                     // image has 320x240 chroma planes. Odd sizes, or a plane count other than
                     // three, stop with Failed requirement and return null.
                     if (width % 2 != 0 || height % 2 != 0 || image.getPlanes().length != 3) {
                        Preconditions.m("Failed requirement.");
                        return null;
                     }
                     PlaneStrides[] planes = image.getPlanes();
                     planes.getClass();
                     // For each plane, this collects a duplicated buffer, its starting position
                     // and the plane itself. These are then read by plane index through
                     // BitmapUtils.readPixel, with 0 for luma and 1 and 2 for chroma.
                     ArrayList planeData = new ArrayList<>(planes.length);
                     int planeCount = planes.length;
                     int p = 0;
                     int planeIndex = 0;
                     while (p < planeCount) {
                        PlaneStrides plane = planes[p];
                        int nextPlane = planeIndex + 1;
                        int planeWidth;
                        if (planeIndex == 0) {
                           planeWidth = width;
                        } else {
                           planeWidth = width / 2;
                        }
                        int planeHeight = planeIndex == 0 ? height : height / 2;
                        // duplicate shares the bytes but keeps its own position and limit, so this
                        // conversion does not move the image buffer's position.
                        Buffer buffer = plane.getBuffer().duplicate();
                        int position = buffer.position();
                        // A row must hold planeWidth pixels, which takes
                        // pixelStride*(planeWidth-1)+1 bytes. With pixel stride 2 and a 320-pixel
                        // chroma row, rowStride must be at least 639.
                        if (plane.pixelStride() > 0 && plane.rowStride() >= plane.pixelStride() * (planeWidth - 1) + 1) {
                           int rowStride = plane.rowStride();
                           // The last byte read is at position + (planeHeight-1)*rowStride +
                           // pixelStride*(planeWidth-1), computed in long, and it must lie below
                           // the limit. Otherwise the method stops with Failed requirement.
                           if (plane.pixelStride() * (planeWidth - 1L) + ((planeHeight - 1L) * rowStride + position) < buffer.limit()) {
                              planeData.add(new Triple(buffer, Integer.valueOf(position), plane));
                              p++;
                              planeIndex = nextPlane;
                              continue;
                           }
                           Preconditions.m("Failed requirement.");
                           return null;
                        }
                        Preconditions.m("Failed requirement.");
                        return null;
                     }
                     // width*height cannot overflow int because the area was capped at 8,000,000
                     // above.
                     int[] pixels = new int[width * height];
                     for (int row = 0; row < height; row++) {
                        for (int col = 0; col < width; col++) {
                           // Luma is lowered by 16 and floored at 0, then scaled by 1192. Every
                           // coefficient carries a factor of 1024, which the >> 10 removes. For Y
                           // 235 with U and V at 128, scaledLuma is 219*1192 = 261048, and each
                           // channel gets 261048 >> 10 = 254.
                           int luma = BitmapUtils.readPixel(planeData, 0, col, row) - 16;
                           if (luma < 0) {
                              luma = 0;
                           }
                           // Fixed-point YUV to RGB conversion.
                           int scaledLuma = luma * 1192;
                           // Each chroma sample covers a 2x2 block of luma pixels, so the chroma
                           // coordinates are the luma coordinates halved. U and V are then centred
                           // on zero by subtracting 128.
                           int chromaRow = row / 2;
                           int chromaCol = col / 2;
                           int u = BitmapUtils.readPixel(planeData, 1, chromaCol, chromaRow) - 128;
                           int v = BitmapUtils.readPixel(planeData, 2, chromaCol, chromaRow) - 128;
                           // After the shift, each channel is passed to fv1.d with bounds 0 and
                           // 255. Color.rgb makes the pixel fully opaque.
                           pixels[row * width + col] = Color.rgb(fv1.d(v * 1634 + scaledLuma >> 10, 0, 255),
                                 fv1.d(scaledLuma - v * 833 - u * 400 >> 10, 0, 255),
                                 fv1.d(u * 2066 + scaledLuma >> 10, 0, 255));
                        }
                     }
                     bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                     bitmap.getClass();
                  } else {
                     int otherFormat = image.getFormat();
                     if (otherFormat != 1) {
                        if (otherFormat != 35) {
                           // Any format other than 256 or 4101 throws IllegalArgumentException
                           // naming it.
                           if (otherFormat != 256 && otherFormat != 4101) {
                              throw new IllegalArgumentException("Incorrect image format of the input image proxy: "
                                    + image.getFormat()
                                    + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
                           }
                           int jpegFormat = image.getFormat();
                           if (jpegFormat != 256 && jpegFormat != 4101) {
                              throw new IllegalArgumentException("Incorrect image format of the input image proxy: "
                                    + image.getFormat());
                           }
                           ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                           int capacity = buffer.capacity();
                           byte[] bytes = new byte[capacity];
                           ((Buffer) buffer).rewind();
                           buffer.get(bytes);
                           // After rewind, the whole buffer up to its capacity is copied from
                           // index 0 and decoded by BitmapFactory. A null decode result throws
                           // UnsupportedOperationException.
                           bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, null);
                           if (bitmap == null) {
                              throw new UnsupportedOperationException("Decode jpeg byte array failed");
                           }
                        } else {
                           bitmap = ImageProcessingUtil.convertYUVToBitmap(image);
                        }
                     } else {
                        bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                        ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
                        ImageProcessingUtil.copyByteBufferToBitmap(bitmap, image.getPlanes()[0].getBuffer(), image.getPlanes()[0].rowStride());
                     }
                  }
               } else {
                  // Exactly one plane is accepted. Zero planes go to noSuchElement and several
                  // planes go to m, and both cases return null.
                  PlaneStrides[] planes = image.getPlanes();
                  planes.getClass();
                  int planeCount = planes.length;
                  if (planeCount == 0) {
                     Preconditions.noSuchElement("Array is empty.");
                     return null;
                  }
                  if (planeCount != 1) {
                     Preconditions.m("Array has more than one element.");
                     return null;
                  }
                  PlaneStrides plane = planes[0];
                  // Requires a pixel stride of 4 and a row stride of at least width*4 bytes, so a
                  // 100-pixel-wide image needs a rowStride of 400 or more.
                  if (plane.pixelStride() != 4 || plane.rowStride() < image.getWidth() * 4) {
                     Preconditions.m("Failed requirement.");
                     return null;
                  }
                  int rowBytes = image.getWidth() * 4;
                  ByteBuffer buffer = plane.getBuffer().duplicate();
                  // The last row ends at (height-1)*rowStride + width*4, computed in long, and
                  // this must not exceed the limit.
                  if ((image.getHeight() - 1L) * plane.rowStride() + rowBytes > buffer.limit()) {
                     Preconditions.m("Failed requirement.");
                     return null;
                  }
                  int width = image.getWidth();
                  int[] pixels = new int[image.getHeight() * width];
                  int height = image.getHeight();
                  // Each row starts at the absolute offset rowStride*row, so padding at the end of
                  // a row is skipped. Offsets count from index 0, not from the buffer's original
                  // position.
                  for (int row = 0; row < height; row++) {
                     ((Buffer) buffer).position(plane.rowStride() * row);
                     int rowWidth = image.getWidth();
                     for (int col = 0; col < rowWidth; col++) {
                        // The bytes are taken as red, green and blue, and the fourth byte is
                        // skipped. Color.rgb sets alpha to opaque.
                        int red = buffer.get() & 0xff;
                        int green = buffer.get() & 0xff;
                        int blue = buffer.get() & 0xff;
                        buffer.get();
                        pixels[image.getWidth() * row + col] = Color.rgb(red, green, blue);
                     }
                  }
                  bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                  bitmap.getClass();
                  // If setPixels throws, the bitmap is recycled before the exception is rethrown.
                  try {
                     bitmap.setPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
                  } catch (Exception e) {
                     bitmap.recycle();
                     throw e;
                  }
               }
               // The finally block recycles the intermediate bitmap whether cropScaleCompress
               // returns or throws, so the returned value must not depend on that bitmap.
               try {
                  Rect rect = image.getCropRect();
                  rect.getClass();
                  return BitmapUtils.cropScaleCompress(bitmap, rect, image.getImageInfo().getRotationDegrees());
               } finally {
                  bitmap.recycle();
               }
            }
            Preconditions.m("camera_resolution_too_large");
            return null;
         }
         case 4: {
            String id = (String) arg;
            id.getClass();
            VoiceAssistantController controller = (VoiceAssistantController) receiver;
            controller.getClass();
            // Finds the first message in uiState whose turnKey matches id under te1.k. Nothing
            // happens when no message matches or when the state is busy.
            StateFlowHolder state = controller.uiState;
            Iterator iterator = ((UiState) state.getValue()).items.iterator();
            Object next;
            Object found;
            // The do-while stops at the first match and leaves found as that message. If the list
            // runs out first, found is set to null.
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = next = iterator.next();
            } while (!te1.k(((ChatMessage) next).turnKey, id));
            ChatMessage item = (ChatMessage) found;
            if (item != null) {
               String key = item.text;
               String filePath = item.imagePath;
               if (!((UiState) state.getValue()).busy) {
                  // If the image path still exists, the file is copied to a sibling with .retry
                  // appended, so shot.jpg becomes shot.jpg.retry. The copy uses an 8192-byte
                  // buffer, overwrites any earlier copy, and is sent with the message text.
                  // Otherwise only the text is resent through handleUserInput.
                  if (filePath != null && new File(filePath).exists()) {
                     File file = new File(filePath);
                     File retryFile = new File(filePath.concat(".retry"));
                     FilesKt.copyTo(file, retryFile, true, 8192);
                     VoiceAssistantController.sendScenePhoto(controller, retryFile, key);
                  } else {
                     VoiceAssistantController.handleUserInput(controller, key, false, false, 6);
                  }
               }
            }
            return unit;
         }
         case 5: {
            // Forwards the submitted text unchanged to onTextSubmitted.
            String id = (String) arg;
            id.getClass();
            ((VoiceAssistantController) receiver).onTextSubmitted(id);
            return unit;
         }
         // Reorders and trims a mutable request list in place, in three passes. First nh2 entries
         // move to the front, then everything before the last oh2 is dropped, and then entries
         // that a later entry supersedes are pruned.
         case 6: {
            List requests = (List) arg;
            requests.getClass();
            ((xd2) receiver).getClass();
            ArrayList matched = new ArrayList<>();
            Iterator iterator = requests.iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if ((u00) next instanceof nh2) {
                  matched.add(next);
               }
            }
            // All nh2 entries are removed and then reinserted at index 0. Reversing them before
            // inserting each at the front returns them to the order they were collected in, so [x,
            // A, y, B] becomes [A, B, x, y].
            requests.removeAll(matched);
            List ordered;
            if (matched.size() <= 1) {
               ordered = s70.L0(matched);
            } else {
               ordered = s70.N0(matched);
               Collections.reverse(ordered);
            }
            for (u00 request : (List<u00>) ordered) {
               requests.add(0, request);
            }
            // Scans from the end for the last oh2. After previous(), nextIndex() is the index of
            // the element just returned, and -1 means no oh2 was found.
            ListIterator backwards = requests.listIterator(requests.size());
            int lastIndex;
            while (true) {
               if (!backwards.hasPrevious()) {
                  lastIndex = -1;
                  break;
               }
               if ((u00) backwards.previous() instanceof oh2) {
                  lastIndex = backwards.nextIndex();
                  break;
               }
            }
            // The list is trimmed only when an oh2 is found past index 0. Each earlier entry is
            // removed from the front, so after lastIndex removals the last oh2 sits at index 0.
            // For example, with [A, P, O, U] and O as the last oh2, lastIndex is 2, and A and P
            // are removed.
            if (lastIndex > 0) {
               Object lastObject = requests.get(lastIndex);
               lastObject.getClass();
               oh2 last = (oh2) lastObject;
               for (int removedCount = 0; removedCount < lastIndex; removedCount++) {
                  u00 removed = (u00) requests.remove(0);
                  CompletableDeferred deferred;
                  if (removed instanceof ph2) {
                     deferred = ((ph2) removed).b;
                  } else if (removed instanceof oh2) {
                     deferred = ((oh2) removed).a;
                  } else {
                     deferred = null;
                  }
                  if (deferred != null) {
                     // A removed ph2 or oh2 has its deferred wrapped in an m51 handler, which is
                     // registered on the surviving oh2's deferred a.
                     last.a.invokeOnCompletion(new m51(deferred, (byte) 14));
                  }
                  // A removed uh2 gets a.a(null) on its a field, the same treatment pruned entries
                  // get later.
                  if (removed instanceof uh2) {
                     ((uh2) removed).a.a(null);
                  }
               }
            }
            // Collects the indices of entries that a later entry supersedes. Indices are added in
            // ascending order as the scan moves forward.
            LinkedHashSet prunedIndices = new LinkedHashSet<>();
            Iterator requestIterator = requests.iterator();
            int index = 0;
            while (requestIterator.hasNext()) {
               int nextIndex = index + 1;
               u00 request = (u00) requestIterator.next();
               Integer prunedBy;
               search: {
                  // A uh2 covers its own camera id plus the ids in b. A later ph2 for one of those
                  // ids prunes it. A later uh2 also prunes it, unless that uh2's camera differs
                  // under te1.k while its id set is equal.
                  if (request instanceof uh2) {
                     uh2 open = (uh2) request;
                     String camera = open.a.a;
                     Set cameras = ListUtils.toSet(ListUtils.plus(open.b, new CameraIds(camera)));
                     int size = requests.size();
                     for (int later = nextIndex; later < size; later++) {
                        u00 laterRequest = (u00) requests.get(later);
                        boolean contains;
                        if (laterRequest instanceof ph2) {
                           String laterCamera = ((ph2) laterRequest).a;
                           contains = cameras.contains(new CameraIds(laterCamera));
                        } else if (laterRequest instanceof uh2) {
                           uh2 laterOpen = (uh2) laterRequest;
                           String laterCamera = laterOpen.a.a;
                           Set laterCameras = ListUtils.toSet(ListUtils.plus(laterOpen.b, new CameraIds(laterCamera)));
                           if (te1.k(camera, laterCamera) || !cameras.equals(laterCameras)) {
                              contains = true;
                           } else {
                              contains = false;
                           }
                        } else {
                           contains = false;
                        }
                        if (contains) {
                           prunedBy = later;
                           break search;
                        }
                     }
                  } else if (request instanceof ph2) {
                     // A ph2 is pruned only by a later ph2 whose a field matches under te1.k.
                     // Request types other than uh2 and ph2 are never pruned.
                     int size = requests.size();
                     for (int later = nextIndex; later < size; later++) {
                        u00 laterRequest = (u00) requests.get(later);
                        if (laterRequest instanceof ph2 && te1.k(((ph2) laterRequest).a, ((ph2) request).a)) {
                           prunedBy = later;
                           break search;
                        }
                     }
                  }
                  // Reached only when no later entry matched, because a match leaves the labelled
                  // block with break search.
                  prunedBy = null;
               }
               if (prunedBy != null) {
                  u00 pruner = (u00) requests.get(prunedBy);
                  Log.d("CXCP", request + " is pruned by " + pruner);
                  prunedIndices.add(index);
                  // When both are ph2, the pruned request is wrapped in an m51 handler registered
                  // on the pruner's deferred b.
                  if (request instanceof ph2 && pruner instanceof ph2) {
                     ((ph2) pruner).b.invokeOnCompletion(new m51((ph2) request, (byte) 15));
                  }
               }
               index = nextIndex;
            }
            ArrayList pruned = new ArrayList<>();
            List sortedIndices;
            // The indices are sorted in ascending order before any removal.
            if (prunedIndices.size() <= 1) {
               sortedIndices = s70.L0(prunedIndices);
            } else {
               Object[] array = prunedIndices.toArray(new Comparable[0]);
               Comparable[] comparables = (Comparable[]) array;
               comparables.getClass();
               if (comparables.length > 1) {
                  Arrays.sort(comparables);
               }
               sortedIndices = gh.P(array);
            }
            for (Number number : (List<Number>) sortedIndices) {
               // Each removal shifts later entries left, so each index is reduced by the number
               // already removed. Indices 1 and 3 remove position 1 and then position 2.
               pruned.add(requests.remove(number.intValue() - pruned.size()));
            }
            int size = pruned.size();
            // i is still 0 from the top of invoke. Each pruned uh2 gets a.a(null) only after all
            // removals are done.
            while (i < size) {
               Object prunedObject = pruned.get(i);
               i++;
               u00 request = (u00) prunedObject;
               if (request instanceof uh2) {
                  ((uh2) request).a.a(null);
               }
            }
            return unit;
         }
         case 7: {
            // A coroutine is launched on node.J0() only when the value read for s33.a is a
            // non-null r33. Otherwise the position is ignored.
            long position = ((e12) arg).a;
            n33 node = (n33) receiver;
            node.getClass();
            r33 local = (r33) m3.K(node, s33.a);
            if (local != null) {
               m33 block = new m33(node, position);
               BuildersKt.launch(node.J0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new n(node, position, local, block, null));
            }
            return unit;
         }
         case 8: {
            // Passes the callback to a on the receiver's b field.
            Function1 callback = (Function1) arg;
            ((g33) receiver).b.a(callback);
            return unit;
         }
         default: {
            // Returns true only when typed text was committed, or when a key action ran and left
            // consumed set.
            KeyEvent event = ((og1) arg).a;
            m43 input = (m43) receiver;
            k63 keyState = input.f;
            boolean editable = input.d;
            d90 command;
            // Only action 0, KeyEvent.ACTION_DOWN, with a non-control unicode character can
            // produce text. Other events, and dead keys, fall through to the action lookup.
            if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               eh0 deadKeys = input.i;
               deadKeys.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               // getUnicodeChar sets the sign bit for a combining accent. Masking with 0x7fffffff
               // keeps the accent itself.
               if ((0x80000000 & unicodeChar) != 0) {
                  // A dead key: remember it for combining with the next character.
                  deadKeys.a = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  // The next character clears a stored accent. getDeadChar combines the two, and a
                  // result of 0 means no combination exists, so the plain character is used and
                  // the accent is dropped.
                  Integer deadKey = deadKeys.a;
                  if (deadKey != null) {
                     deadKeys.a = null;
                     int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }
                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }
               if (codePoint != null) {
                  int value = codePoint;
                  // appendCodePoint writes two chars for a supplementary code point.
                  String text = new StringBuilder().appendCodePoint(value).toString();
                  command = new d90(text, 1);
               } else {
                  command = null;
               }
            } else {
               command = null;
            }
            // Text is committed only when the field is editable. A non-editable field leaves i at
            // 0, and because command is non-null the action lookup is not tried either.
            if (command != null) {
               if (editable) {
                  input.a(ListUtils.listOf(command));
                  keyState.a = null;
                  i = 1;
               }
            } else if (vr1.x(event) == 2) {
               ng1 action = k22.o.q(event);
               if (action != null && (!action.U || editable)) {
                  Ref.BooleanRef consumed = new Ref.BooleanRef();
                  consumed.element = true;
                  qc block = new qc(action, input, consumed, (byte) 22);
                  EditorValue current;
                  // The action works on p43, a snapshot built from the current value. input.j is
                  // called with a copy only when the selection or text differs afterwards.
                  p43 prepared = new p43(current = input.c, input.g, input.a.d(), keyState);
                  block.invoke(prepared);
                  boolean sameSelection = TextSpanRange.b(prepared.f, current.selection);
                  AnnotatedText text = prepared.g;
                  if (!sameSelection || !te1.k(text, current.text)) {
                     input.j.invoke(EditorValue.copy(current, text, prepared.f, 4));
                  }
                  // h.e is set after any action runs, even when nothing changed.
                  input.h.e = true;
                  // consumed starts true, so the event counts as consumed unless the block clears
                  // it.
                  i = consumed.element ? 1 : 0;
               }
            }
            return i != 0;
         }
      }
   }
}
