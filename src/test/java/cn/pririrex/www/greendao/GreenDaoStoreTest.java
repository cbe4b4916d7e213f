/*
 * Checks that the greenDAO session exposed by MyApplication stores the three entity kinds and
 * refuses a second advert with the same key. Each block inserts a row, changes it, clears the
 * DAO's identity cache with detachAll and loads it again. Because the cache is cleared, the
 * asserted values come from the database rather than from the object still held in memory.
 */
package cn.pririrex.www.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import cn.pririrex.www.application.MyApplication;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoStoreTest {

    @Test
    public void eachDaoInsertsLoadsAndUpdatesThroughTheAppSession() {
        DaoSession session = MyApplication.getDaoSession();

        AdvertShowInfoDao adverts = session.getAdvertShowInfoDao();
        AdvertShowInfo advert = new AdvertShowInfo(null, "splash", 2, 3);
        // insert returns the new row id and also writes it into the entity; building the entity
        // with a null id lets the database assign it.
        long advertId = adverts.insert(advert);
        assertEquals(Long.valueOf(advertId), advert.getId());
        advert.setCount(5);
        adverts.update(advert);
        adverts.detachAll();
        AdvertShowInfo advertBack = adverts.load(advertId);
        assertEquals("splash", advertBack.getKey());
        assertEquals(5, advertBack.getCount());
        assertEquals(3, advertBack.getErrorType());

        ArticleDao articles = session.getArticleDao();
        // A fixed millisecond value, so the loaded Date can be compared for equality with the one
        // stored.
        Date created = new Date(1700000000000L);
        long articleId = articles.insert(new Article(null, "a-1", true, created, null));
        Article article = articles.load(articleId);
        article.setUnread(false);
        articles.update(article);
        articles.detachAll();
        Article articleBack = articles.load(articleId);
        assertEquals("a-1", articleBack.getArticleId());
        assertFalse(articleBack.getUnread());
        assertEquals(created, articleBack.getCreateDate());
        assertNull(articleBack.getUpdateDate());

        BookMarkDao bookMarks = session.getBookMarkDao();
        long markId = bookMarks.insert(new BookMark(null, "room-9", "live", 1, created, created));
        BookMark mark = bookMarks.load(markId);
        mark.setMark(0);
        // Setting the type to null checks that update writes a null over a stored value instead of
        // skipping it.
        mark.setType(null);
        bookMarks.update(mark);
        bookMarks.detachAll();
        BookMark markBack = bookMarks.load(markId);
        assertEquals("room-9", markBack.getRoomId());
        assertNull(markBack.getType());
        assertEquals(0, markBack.getMark());
        assertEquals(created, markBack.getUpdateDate());
    }

    @Test
    public void aSecondAdvertShowInfoWithTheSameKeyIsRefused() {
        AdvertShowInfoDao adverts = MyApplication.getDaoSession().getAdvertShowInfoDao();
        adverts.insert(new AdvertShowInfo(null, "home", 1, 0));
        try {
            adverts.insert(new AdvertShowInfo(null, "home", 1, 0));
            fail("the key is unique");
        } catch (SQLiteConstraintException expected) {
            // The refused insert leaves the table with only the first row; the count of 1 also
            // assumes the table was empty when this test started.
            assertEquals(1, adverts.count());
        }
    }
}
