/*
 * Protobuf-lite message holding a name, a list of MessageRecord items, a start time, an end time
 * and flags. In bitField0_, bit 1 marks the name as set, 2 the start time, 4 the end time and 8
 * the flags. The static helpers forward to the instance setters so the nested Builder can change
 * the message it wraps. Every item mutation first goes through ensureItemsMutable before the list
 * is changed in place. r answers the runtime's per-message requests, and the static initializer
 * creates and registers the shared default instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Trace extends GeneratedMessageLite<Trace, Trace.Builder> implements MessageLiteOrBuilder {
   private static final Trace DEFAULT_INSTANCE;
   private static volatile Parser<Trace> PARSER;
   private String name_ = "";
   private ProtobufList<MessageRecord> items_ = GeneratedMessageLite.A();
   /**
    * Presence of startTime_ and endTime_ is tracked in bitField0_, not by their values, so 0 is a
    * valid set value.
    */
   private long startTime_;
   private long endTime_;
   private int bitField0_;
   private int flags_;

   public static void setItem(Trace trace, int index, MessageRecord messageRecord) {
      trace.setItemAt(index, messageRecord);
   }

   public static void setStartTime(Trace trace, long startTime) {
      trace.setStartTime(startTime);
   }

   public static void setName(Trace trace, String name) {
      trace.setName(name);
   }

   public static void setEndTime(Trace trace, long endTime) {
      trace.setEndTime(endTime);
   }

   public static void addItem(Trace trace, MessageRecord messageRecord) {
      trace.addItem(messageRecord);
   }

   public static void addAllItems(Trace trace, Iterable iterable) {
      trace.addAllItems(iterable);
   }

   public static void removeItem(Trace trace, int index) {
      trace.removeItemAt(index);
   }

   public static void clearItems(Trace trace) {
      trace.resetItems();
   }

   public static Trace.Builder newBuilder() {
      return (Trace.Builder)DEFAULT_INSTANCE.w();
   }

   public static Trace getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final MessageRecord getItem(int i) {
      return this.items_.get(i);
   }

   public final List<MessageRecord> getItemsList() {
      // Returns the internal list itself; only the Builder's getter wraps it as unmodifiable.
      return this.items_;
   }

   public final void setItemAt(int index, MessageRecord messageRecord) {
      // getClass throws NullPointerException for a null record before the list is touched.
      messageRecord.getClass();
      this.ensureItemsMutable();
      this.items_.set(index, messageRecord);
   }

   public final void setStartTime(long startTime) {
      // Setting bit 2 makes hasStartTime true even when startTime is 0.
      this.bitField0_ |= 2;
      this.startTime_ = startTime;
   }

   public final void addItem(MessageRecord messageRecord) {
      messageRecord.getClass();
      this.ensureItemsMutable();
      this.items_.add(messageRecord);
   }

   public final void addAllItems(Iterable<? extends MessageRecord> iterable) {
      this.ensureItemsMutable();
      // The list is prepared once, then AbstractMessageLite.f receives both the iterable and the
      // list.
      AbstractMessageLite.f(iterable, this.items_);
   }

   public final void setName(String name) {
      name.getClass();
      // Bit 1 marks the name as set; a null name fails at getClass before the bit changes.
      this.bitField0_ |= 1;
      this.name_ = name;
   }

   public final int getItemCount() {
      return this.items_.size();
   }

   public final void removeItemAt(int index) {
      this.ensureItemsMutable();
      this.items_.remove(index);
   }

   public final void setEndTime(long endTime) {
      // Bit 4 backs hasEndTime, the same way bit 2 backs hasStartTime.
      this.bitField0_ |= 4;
      this.endTime_ = endTime;
   }

   public final String getName() {
      return this.name_;
   }

   public final boolean hasStartTime() {
      return (this.bitField0_ & 2) != 0;
   }

   public final long getStartTime() {
      return this.startTime_;
   }

   public final boolean hasEndTime() {
      return (this.bitField0_ & 4) != 0;
   }

   public final long getEndTime() {
      return this.endTime_;
   }

   public final boolean hasFlags() {
      // Bit 8 is the presence bit for flags_.
      return (this.bitField0_ & 8) != 0;
   }

   public final int getFlags() {
      return this.flags_;
   }

   public final void ensureItemsMutable() {
      ProtobufList<MessageRecord> items = this.items_;
      // Every mutator calls this first; when the list's a() check is false, items_ is replaced
      // with GeneratedMessageLite.p(items) before it is changed.
      if (!items.a()) {
         this.items_ = GeneratedMessageLite.p(items);
      }
   }

   public final void resetItems() {
      // Replaces the reference rather than clearing the current list, so the old list object is
      // left unchanged.
      this.items_ = GeneratedMessageLite.A();
   }

   @Override
   public final Object r(int method, Object arg0, Object arg1) {
      // The incoming method number is mapped through MessageMethod.switchMap, and any result
      // without a case throws UnsupportedOperationException.
      switch (MessageMethod.switchMap[method - 1]) {
         case 1:
            return new Trace();
         case 2:
            return new Trace.Builder(null);
         case 3:
            Object[] objects = new Object[]{"", "", MessageRecord.class, "", "", "", ""};
            return GeneratedMessageLite.s(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // lazily created parser, double-checked
            Parser<Trace> parser = PARSER;
            // PARSER is volatile, so a parser assigned inside the lock is seen fully built by
            // threads that skip the lock.
            if (parser == null) {
               synchronized (Trace.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      // Creates the shared default instance that getDefaultInstance, newBuilder and r return, and
      // that every Builder starts from.
      Trace instance = new Trace();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.u(Trace.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Trace, Trace.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Trace.getDefaultInstance());
      }

      public Builder(MessageMethod marker) {
         // The marker argument is ignored; r passes null here.
         this();
      }

      public final Trace.Builder addItem(MessageRecord.Builder builder) {
         // Every mutator below repeats this guard: when i is set, u runs and i is cleared, so u
         // runs at most once until i is set again.
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.addItem((Trace)this.h, (MessageRecord)(GeneratedMessageLite)builder.g());
         return this;
      }

      public final Trace.Builder setEndTime(long endTime) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.setEndTime((Trace)this.h, endTime);
         return this;
      }

      public final Trace.Builder addItem(MessageRecord messageRecord) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.addItem((Trace)this.h, messageRecord);
         return this;
      }

      public final Trace.Builder removeItem(int index) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.removeItem((Trace)this.h, index);
         return this;
      }

      public final MessageRecord getItem(int index) {
         return ((Trace)this.h).getItem(index);
      }

      public final Trace.Builder setItem(int index, MessageRecord messageRecord) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.setItem((Trace)this.h, index, messageRecord);
         return this;
      }

      public final Trace.Builder setItem(int index, MessageRecord.Builder builder) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.setItem((Trace)this.h, index, (MessageRecord)(GeneratedMessageLite)builder.g());
         return this;
      }

      public final long getStartTime() {
         return ((Trace)this.h).getStartTime();
      }

      public final Trace.Builder setStartTime(long startTime) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.setStartTime((Trace)this.h, startTime);
         return this;
      }

      public final Trace.Builder setName(String name) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.setName((Trace)this.h, name);
         return this;
      }

      public final String getName() {
         return ((Trace)this.h).getName();
      }

      public final List<MessageRecord> getItemsList() {
         // Callers get a read-only view, so item changes must go through the Builder's mutators.
         return Collections.unmodifiableList(((Trace)this.h).getItemsList());
      }

      public final int getItemCount() {
         return ((Trace)this.h).getItemCount();
      }

      public final Trace.Builder clearItems() {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.clearItems((Trace)this.h);
         return this;
      }

      public final long getEndTime() {
         return ((Trace)this.h).getEndTime();
      }

      public final Trace.Builder addAllItems(Iterable<? extends MessageRecord> iterable) {
         if (this.i) {
            this.u();
            this.i = false;
         }

         Trace.addAllItems((Trace)this.h, iterable);
         return this;
      }
   }
}
