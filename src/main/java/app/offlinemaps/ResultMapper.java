/*
 * Routes each Consumer.invoke call to one of several conversions, chosen by a kind fixed at
 * construction; arg and context hold the objects that conversion needs. Kind 0 reacts to the first
 * WorkInfo in a list. Kinds 1, 3 and 4 turn the current Cursor row into an object through adapters
 * held in a QueryContext. Kind 2 binds an encoded key into an SqlStatement. Any other kind,
 * including the 5 set by the two-argument constructor, handles an XmlPullParser on a start tag.
 * Kinds 1, 3 and 4 return the built object; the others return Unit.
 */
package app.offlinemaps;

import androidx.work.WorkInfo;
import androidx.work.B_2;

import collections.CollectionUtils;

import common.DaoHolder;
import common.FragmentMapBinding;

import kotlin.Unit;

import functions.Consumer;

import java.util.List;

import mapping.StateMapper;

import model.DoubleAdapter;
import model.LongAdapter;
import model.LongDecoder;

import org.xmlpull.v1.XmlPullParser;

import queries.Param;
import queries.QueryContext;
import queries.RowMapper;

import records.RecordFactory;

import kotlin.jvm.internal.Intrinsics;

import sql.Cursor;
import sql.SqlStatement;

import androidx.fragment.app.FragmentActivity;

public final class ResultMapper implements Consumer
{
    public final Object arg;

    public final Object context;


    /**
     * The expected types of arg and context depend on kind: an activity and a String for 0, a
     * RowMapper and a QueryContext for 1, a QueryContext and a Param for 2, a RecordFactory and a
     * QueryContext for 3 and 4, and a Consumer and a tag name otherwise. Wrong types show up only
     * as ClassCastException inside invoke.
     */
    public ResultMapper(int kind, Object arg, Object context)
    {
        this.kind 	= kind;
        this.arg 	= arg;
        this.context = context;
    }

    public ResultMapper(String s, Consumer result)
    {
        // result receives the parser whenever its current element is named s. Kind 5 has no case
        // of its own and falls to the default branch.
        this(5, result, s);
    }

    @Override
    public final Object invoke(Object inputValue)
    {
        // Returned by every branch that does not return a built object.
        Unit unit = Unit.INSTANCE;

        switch (this.kind)
        {
            case 0:
            {
                List<WorkInfo> workItems = (List<WorkInfo>)inputValue;

                // A null list does nothing, and so does an empty one, for which firstOrNull gives
                // null. Only the first WorkInfo is inspected.
                if (workItems != null)
                {
                    final WorkInfo first = (WorkInfo) CollectionUtils.firstOrNull(workItems);

                    if (first != null)
                    {
                        int stateCode = StateMapper.toCode(first.getState());

                        // Code 2 passes true to B_2.D, codes 3 and 5 pass false, and any other
                        // code makes no call; a code of 4, for example, just returns Unit.
                        if (stateCode != 2)
                        {
                            if (stateCode == 3)
                            {
                                B_2.D((FragmentActivity) arg, (String)context, false);
                            } else if (stateCode == 5)
                            {
                                B_2.D((FragmentActivity) arg, (String)context, false);
                            }
                        } else
                        {
                            B_2.D((FragmentActivity) arg, (String)context, true);
                        }
                    }
                }
            }

            break;

            case 1:
            {

                // Reads columns 0 to 2 of the current row. The name and both ids must be non-null,
                // or checkNotNull throws. The ids are decoded by the first and second adapters of
                // the DaoHolder, and the RowMapper receives entity, name and tags in that order.
                Cursor cursor = (Cursor) inputValue;

                QueryContext qc = (QueryContext)context;

                // Get name from column 1
                String name = cursor.getString(1);
                Intrinsics.checkNotNull(name);

                // Get ID from column 0 and resolve entity
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                Object entity = ((LongAdapter) ((DaoHolder) qc.adapters).first).decode(id);

                // Get second ID from column 2 and resolve it
                Long tagsId = cursor.getLong(2);
                Intrinsics.checkNotNull(tagsId);
                Object tags = ((LongDecoder) ((DaoHolder) qc.adapters).second).decode(tagsId);

                // Map to output record
                return ((RowMapper)arg).map(entity, name, tags);

            }

            case 2:
            {

                SqlStatement statement = (SqlStatement) inputValue;

                Param param = (Param)context;
                QueryContext qc = (QueryContext)arg;

                // Encodes param.value with the first adapter of the DaoHolder and binds the
                // resulting long at parameter index 0; nothing else is bound.
                Long primaryKey = (Long)((LongAdapter)((DaoHolder)qc.adapters).first).encode(param.value);

                statement.bindLong(0, primaryKey);

            }
            break;

            case 3:
            {
                // Maps a 21-column row, indices 0 to 20, into the RecordFactory in column order.
                // Most columns go through checkNotNull and throw when null. Columns 3, 6 and 20
                // may be null. Columns 4, 7, 14 and 20 are decoded by the first, second, third and
                // fourth adapters of the FragmentMapBinding.
                Cursor cursor = (Cursor) inputValue;

                Long idA = cursor.getLong(0);
                Intrinsics.checkNotNull(idA);

                Double doubleB = cursor.getDouble(1);
                Intrinsics.checkNotNull(doubleB);

                Double doubleC = cursor.getDouble(2);
                Intrinsics.checkNotNull(doubleC);

                Double doubleD = cursor.getDouble(3);

                QueryContext qcontext 	= (QueryContext)context;
                FragmentMapBinding mapBinding 	= (FragmentMapBinding)qcontext.adapters;

                Double doubleE = cursor.getDouble(4);
                Intrinsics.checkNotNull(doubleE);
                Object entityE = ((DoubleAdapter) mapBinding.first).decode(doubleE);

                Long idH = cursor.getLong(5);
                Intrinsics.checkNotNull(idH);
                String idStr = cursor.getString(6);

                Double doubleI = cursor.getDouble(7);
                Intrinsics.checkNotNull(doubleI);
                Object entityI = ((DoubleAdapter) mapBinding.second).decode(doubleI);

                String valueJ = cursor.getString(8);
                Intrinsics.checkNotNull(valueJ);
                String valueL = cursor.getString(9);
                Intrinsics.checkNotNull(valueL);

                Boolean boolVal1 = cursor.getBoolean(10);
                Intrinsics.checkNotNull(boolVal1);
                Boolean boolVal2 = cursor.getBoolean(11);
                Intrinsics.checkNotNull(boolVal2);

                String valueM = cursor.getString(12);
                Intrinsics.checkNotNull(valueM);
                String valueN = cursor.getString(13);
                Intrinsics.checkNotNull(valueN);


                Long idE = cursor.getLong(14);
                Intrinsics.checkNotNull(idE);
                Object valueO = ((LongAdapter) mapBinding.third).decode(idE);


                String valueP = cursor.getString(15);
                Intrinsics.checkNotNull(valueP);

                String valueQ = cursor.getString(16);
                Intrinsics.checkNotNull(valueQ);

                Boolean boolVal3 = cursor.getBoolean(17);
                Intrinsics.checkNotNull(boolVal3);

                String valueR = cursor.getString(18);
                Intrinsics.checkNotNull(valueR);

                Long idF = cursor.getLong(19);
                Intrinsics.checkNotNull(idF);

                Long nullableId = cursor.getLong(20);

                Integer intId = null;
                // A null in column 20 gives a null intId without touching the fourth adapter.
                // Otherwise the decoded number is narrowed to int, so a decoded 4294967297 becomes
                // 1.
                if (nullableId != null)
                {
                    Long longValue = nullableId.longValue();
                    intId = ((Number) ((LongAdapter) mapBinding.fourth).decode(longValue)).intValue();
                }

                return ((RecordFactory) arg).create(
                        idA,
                        doubleB,
                        doubleC,
                        doubleD,
                        entityE,
                        idH,
                        idStr,
                        entityI,
                        valueJ,
                        valueL,
                        boolVal1,
                        boolVal2,
                        valueM,
                        valueN,
                        valueO,
                        valueP,
                        valueQ,
                        boolVal3,
                        valueR,
                        idF,
                        intId
                );
            }

            case 4:
            {
                // Performs exactly the same 21-column mapping as kind 3, with the same nullable
                // columns and adapter positions; a change to the row layout has to be made in both
                // branches to keep them equal.
                Cursor cursor = (Cursor) inputValue;

                Long idA = cursor.getLong(0);
                Intrinsics.checkNotNull(idA);

                Double doubleB = cursor.getDouble(1);
                Intrinsics.checkNotNull(doubleB);

                Double doubleC = cursor.getDouble(2);
                Intrinsics.checkNotNull(doubleC);

                Double doubleD = cursor.getDouble(3);

                QueryContext qcontext 	= (QueryContext)context;
                FragmentMapBinding mapBinding 	= (FragmentMapBinding)qcontext.adapters;

                Double doubleE = cursor.getDouble(4);
                Intrinsics.checkNotNull(doubleE);
                Object entityE = ((DoubleAdapter) mapBinding.first).decode(doubleE);

                Long idH = cursor.getLong(5);
                Intrinsics.checkNotNull(idH);
                String idStr = cursor.getString(6);

                Double doubleI = cursor.getDouble(7);
                Intrinsics.checkNotNull(doubleI);
                Object entityI = ((DoubleAdapter) mapBinding.second).decode(doubleI);

                String valueJ = cursor.getString(8);
                Intrinsics.checkNotNull(valueJ);
                String valueL = cursor.getString(9);
                Intrinsics.checkNotNull(valueL);

                Boolean boolVal1 = cursor.getBoolean(10);
                Intrinsics.checkNotNull(boolVal1);
                Boolean boolVal2 = cursor.getBoolean(11);
                Intrinsics.checkNotNull(boolVal2);

                String valueM = cursor.getString(12);
                Intrinsics.checkNotNull(valueM);
                String valueN = cursor.getString(13);
                Intrinsics.checkNotNull(valueN);

                Long idE = cursor.getLong(14);
                Intrinsics.checkNotNull(idE);
                Object valueO = ((LongAdapter) mapBinding.third).decode(idE);

                String valueP = cursor.getString(15);
                Intrinsics.checkNotNull(valueP);

                String valueQ = cursor.getString(16);
                Intrinsics.checkNotNull(valueQ);

                Boolean boolVal3 = cursor.getBoolean(17);
                Intrinsics.checkNotNull(boolVal3);

                String valueR = cursor.getString(18);
                Intrinsics.checkNotNull(valueR);

                Long idF = cursor.getLong(19);
                Intrinsics.checkNotNull(idF);

                Long nullableId = cursor.getLong(20);

                Integer intId = null;
                if (nullableId != null)
                {
                    Long longValue = nullableId.longValue();
                    intId = ((Number) ((LongAdapter) mapBinding.fourth).decode(longValue)).intValue();
                }

                // Map to output record
                return ((RecordFactory) arg).create(
                        idA,
                        doubleB,
                        doubleC,
                        doubleD,
                        entityE,
                        idH,
                        idStr,
                        entityI,
                        valueJ,
                        valueL,
                        boolVal1,
                        boolVal2,
                        valueM,
                        valueN,
                        valueO,
                        valueP,
                        valueQ,
                        boolVal3,
                        valueR,
                        idF,
                        intId
                );
            }

            default:
            {
                // If the current element's name equals the tag name in context, the Consumer in
                // arg handles the parser and keeps its position. Otherwise the whole element is
                // skipped.
                XmlPullParser pullParser = (XmlPullParser) inputValue;

                String tagName = (String)context;
                if (Intrinsics.areEqual(pullParser.getName(), tagName))
                {
                    ((Consumer)arg).invoke((Object) pullParser);
                } else
                {
                    try
                    {
                        // Skipping starts only from a START_TAG (event 2); on any other event the
                        // call throws IllegalStateException.
                        if (pullParser.getEventType() != 2)
                        {
                            throw new IllegalStateException();
                        }

                        // Skip the current element together with all nested elements.
                        int depthLevel = 1;
                        // Depth counts open tags: each START_TAG adds one, each END_TAG (event 3)
                        // subtracts one, and text or other events change nothing. For <a><b/>x</a>
                        // starting on a, depth goes 1, 2, 1, stays 1 at the text, then reaches 0
                        // at </a>. The parser is left on the closing tag of the skipped element.
                        while (depthLevel != 0)
                        {
                            int eventType = pullParser.next();

                            if (eventType != 2)
                            {
                                if (eventType != 3)
                                {
                                    continue;
                                }
                                depthLevel--;
                                continue;
                            }
                            depthLevel++;
                        }
                    } catch (Throwable thrown)
                    {
                        // Exceptions from the parser, including the checked XmlPullParserException
                        // and IOException thrown by next(), propagate unchanged through rethrow.
                        throw rethrow(thrown);
                    }
                }
            }
            break;
        }

        return unit;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }


    /**
     * Selects the branch taken in invoke; it is set once in the constructor.
     */
    public final int kind;

}
