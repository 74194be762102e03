/*
 * Provides extension-style helpers, each with its receiver null-checked as <this>, for a
 * BillingRepository and its LiveData list of purchase messages. New messages are appended by
 * publishing a fresh list, and error messages are filtered out the same way. Errors are turned
 * into prefixed text that logMessage passes to a reporting call on a new coroutine scope.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PurchaseMessageKt {
   public static final void addUserMessage(BillingRepository repository, String usrMsg, Purchase.PurchasesResult purchase) {
      Intrinsics.checkNotNullParameter(repository, "<this>");
      Intrinsics.checkNotNullParameter(usrMsg, "usrMsg");
      appendMessage(repository.getBillingMessages(), new PurchaseMessage(usrMsg, purchase, null, 4, null));
   }

   public static final void reportError(BillingRepository repository, Throwable err) {
      Intrinsics.checkNotNullParameter(repository, "<this>");
      Intrinsics.checkNotNullParameter(err, "err");
      // An IOException selects the first prefix and any other Throwable the second; a null message
      // is appended as the text "null".
      logMessage(repository, Intrinsics.stringPlus(err instanceof IOException ? "q\u0169erpio error: " : "q\u0169erpfailed: ", err.getMessage()));
   }

   public static final void appendMessage(MutableLiveData<List<PurchaseMessage>> messages, PurchaseMessage e) {
      Intrinsics.checkNotNullParameter(messages, "<this>");
      Intrinsics.checkNotNullParameter(e, "e");
      // The current list is never mutated: plus builds a new list, and a null value starts a
      // one-element list instead.
      List list = messages.getValue();
      List updated;
      if (list == null) {
         updated = null;
      } else {
         updated = CollectionsKt.plus(list, e);
      }
      // LiveData requires setValue to run on the main thread.
      messages.setValue(updated == null ? CollectionsKt.listOf(new PurchaseMessage[]{e}) : updated);
   }

   public static final boolean isConnected(BillingRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "<this>");
      return repository.connectBillingClient();
   }

   public static final void removeErrorMessages(MutableLiveData<List<PurchaseMessage>> messages) {
      Intrinsics.checkNotNullParameter(messages, "<this>");
      Iterable current = messages.getValue();
      Collection filtered;
      if (current == null) {
         filtered = null;
      } else {
         filtered = new ArrayList<>();
         for (Object element : current) {
            if (!(element instanceof ErrorPurchaseMessage)) {
               filtered.add(element);
            }
         }
      }
      // A null list becomes an empty list, which differs from null and is therefore published.
      if (filtered == null) {
         filtered = CollectionsKt.emptyList();
      }
      // Only publish when something was actually removed.
      if (!Intrinsics.areEqual(current, filtered)) {
         ((MutableLiveData) messages).setValue(filtered);
      }
   }

   public static final void logMessage(BillingRepository repository, String msg) {
      Intrinsics.checkNotNullParameter(repository, "<this>");
      Intrinsics.checkNotNullParameter(msg, "msg");
      AndroidTextUtilsKt.reportError(repository.createCoroutineScope(), Intrinsics.stringPlus("<tifinagh239> ", msg), null);
   }
}
