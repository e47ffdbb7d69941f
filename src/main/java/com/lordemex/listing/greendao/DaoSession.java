/*
 * Builds one DAO per entity for a single session. For each DAO class it clones the configuration
 * from DaoMaster's map and initializes the identity scope on the clone. It then constructs the DAO
 * and registers it under its entity class, so the base class's generic insert, load and query
 * methods can find it. The map must contain all five DAO classes; otherwise get returns null and
 * clone throws a NullPointerException.
 */
package com.lordemex.listing.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of this package for one database, in the form greenDAO 3.3.0 generates.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contentModelDaoConfig;
    private final DaoConfig dataModelDaoConfig;
    private final DaoConfig focusModelDaoConfig;
    private final DaoConfig itemModelDaoConfig;
    private final DaoConfig optionModelDaoConfig;

    private final ContentModelDao contentModelDao;
    private final DataModelDao dataModelDao;
    private final FocusModelDao focusModelDao;
    private final ItemModelDao itemModelDao;
    private final OptionModelDao optionModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // initIdentityScope acts on the clone only, leaving the entry in daoConfigMap as it was
        // for sessions created later.
        contentModelDaoConfig = daoConfigMap.get(ContentModelDao.class).clone();
        contentModelDaoConfig.initIdentityScope(type);

        dataModelDaoConfig = daoConfigMap.get(DataModelDao.class).clone();
        dataModelDaoConfig.initIdentityScope(type);

        focusModelDaoConfig = daoConfigMap.get(FocusModelDao.class).clone();
        focusModelDaoConfig.initIdentityScope(type);

        itemModelDaoConfig = daoConfigMap.get(ItemModelDao.class).clone();
        itemModelDaoConfig.initIdentityScope(type);

        optionModelDaoConfig = daoConfigMap.get(OptionModelDao.class).clone();
        optionModelDaoConfig.initIdentityScope(type);

        // DAOs are created only after every configuration has its identity scope, and each is
        // given this session.
        contentModelDao = new ContentModelDao(contentModelDaoConfig, this);
        dataModelDao = new DataModelDao(dataModelDaoConfig, this);
        focusModelDao = new FocusModelDao(focusModelDaoConfig, this);
        itemModelDao = new ItemModelDao(itemModelDaoConfig, this);
        optionModelDao = new OptionModelDao(optionModelDaoConfig, this);

        // Registration by entity class is what lets the base class route a ContentModel passed to
        // a generic method to contentModelDao.
        registerDao(ContentModel.class, contentModelDao);
        registerDao(DataModel.class, dataModelDao);
        registerDao(FocusModel.class, focusModelDao);
        registerDao(ItemModel.class, itemModelDao);
        registerDao(OptionModel.class, optionModelDao);
    }

    public ContentModelDao getContentModelDao() {
        return contentModelDao;
    }

    public DataModelDao getDataModelDao() {
        return dataModelDao;
    }

    public FocusModelDao getFocusModelDao() {
        return focusModelDao;
    }

    public ItemModelDao getItemModelDao() {
        return itemModelDao;
    }

    public OptionModelDao getOptionModelDao() {
        return optionModelDao;
    }
}
