/*
 * Flowable source that groups the stored messages by package name, emits all groups as one list
 * and then completes. Groups appear in the order each package is first seen, and each group's
 * messages are sorted newest first. For messages A@5, B@9, A@7 it emits A with [A@7, A@5], then B
 * with [B@9]; an empty store emits an empty list.
 */
package app.notify.core;

import android.text.TextUtils;

import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageGroupEmitter implements FlowableOnSubscribe<List<MessageListData>> {

    public final NotifyStoreImpl repository;
    public MessageGroupEmitter(NotifyStoreImpl repository) { this.repository = repository; }

    @Override
    public void subscribe(FlowableEmitter<List<MessageListData>> e) throws Exception {
        List<MessageListData> list = new ArrayList<>();
        List<String> appNames = new ArrayList<>();
        List<MessageItem> messages = repository.loadMessageList().getMessageList();
        for (MessageItem item : messages) {
                String appName = item.getPkgName();
                // appNames holds the packages already grouped, so later messages from the same
                // package are skipped; ArrayList.contains also matches a null name.
                if (appNames.contains(appName)) {
                    continue;
                } else {
                    appNames.add(appName);
                    MessageListData.MessageListBuilder builder = new MessageListData.MessageListBuilder();
                    List<MessageItem> temp = new ArrayList<>();
                    // Rescans the whole list for each new package, so the work grows with the
                    // number of messages times the number of distinct packages.
                    for (int i = 0; i < messages.size(); i++) {
                        MessageItem temItem = messages.get(i);
                        if (TextUtils.equals(appName, temItem.getPkgName())) {
                            temp.add(temItem);
                        }
                    }
                    // 排序
                    if (temp.size() > 0) {
                        Collections.sort(temp, new GroupTimeDescComparator(this));
                        builder.withPkgName(appName);
                        builder.withMessageList(temp);
                        list.add(builder.build());
                    }
                }
        }
        e.onNext(list);
        e.onComplete();
    }
}
