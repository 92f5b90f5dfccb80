/*
 * Handles a SuccessBean for the class-detail screen: on success it captures the current user's id,
 * or an empty string when there is no user, and hands it to a ClassDetailTimerConsumer after an
 * 800 ms RxJava timer.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class ClassDetailSuccessConsumer implements Consumer<SuccessBean> {
   public final ClassDetailActivity2 activity;

   public ClassDetailSuccessConsumer(ClassDetailActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(SuccessBean flag) {
      // Only flag 1 schedules the follow-up; any other value is ignored.
      if (flag.flag == 1) {
         // The id sits in a mutable holder so the delayed consumer reads the value chosen now.
         Holders.ObjectHolder holder = new Holders.ObjectHolder<>();
         holder.value = "";
         if (ClassDetailActivity2.getUserBean(this.activity) != null) {
            holder.value = ClassDetailActivity2.getUserBean(this.activity).id.toString();
         }

         Observable.timer(800L, TimeUnit.MILLISECONDS).subscribe( new ClassDetailTimerConsumer(this, holder));
      }

   }
}
