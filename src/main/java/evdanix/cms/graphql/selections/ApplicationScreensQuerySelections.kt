/*
 * Describes the whole selection tree of the application screens query for Apollo's runtime. It has
 * a single app root field looked up by an id argument, with its title, its id and several nested
 * groups. Most groups hold only __typename plus an inline fragment whose fields come from a shared
 * selections object. Editing those shared objects therefore changes what this query reads. The
 * list is data consumed by the library, and nothing here is called directly.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AccountTypeDataSelections
import evdanix.cms.graphql.fragment.selections.AppScreenSelections
import evdanix.cms.graphql.fragment.selections.LinkDataSelections
import evdanix.cms.graphql.fragment.selections.SplashOnboardingSelections
import evdanix.cms.graphql.type.App
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.IAPElement
import evdanix.cms.graphql.type.IAPElementPlatform
import evdanix.cms.graphql.type.InfoSplashModal
import evdanix.cms.graphql.type.Link
import evdanix.cms.graphql.type.ProductDescription
import evdanix.cms.graphql.type.Screen

/**
 * Depends on AccountTypeDataSelections, SplashOnboardingSelections, LinkDataSelections and
 * AppScreenSelections. All four are initialized when this object's list is first built.
 */
public object ApplicationScreensQuerySelections {
  /**
   * The app field's id argument is bound to the operation variable appName rather than to a
   * literal, so the value passed as appName picks the app. corporateLinks and navigationLinks both
   * select lists of Link through the same LinkDataSelections fragment, so they share one shape.
   * Each inline fragment lists exactly one possible type and applies only when __typename equals
   * it. iapElements is the only group spelled out inline, with a non-null id and title, a nullable
   * platform enum and no __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app",
      type = App.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("appName")).build()
    )).selections(listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "productDetails",
        type = ProductDescription.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ProductDescription",
          possibleTypes = listOf("ProductDescription")
        ).selections(AccountTypeDataSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "splashScreen",
        type = InfoSplashModal.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "InfoSplashModal",
          possibleTypes = listOf("InfoSplashModal")
        ).selections(SplashOnboardingSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "corporateLinks",
        type = Link.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(LinkDataSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "navigationLinks",
        type = Link.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(LinkDataSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "screens",
        type = Screen.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Screen",
          possibleTypes = listOf("Screen")
        ).selections(AppScreenSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "iapElements",
        type = IAPElement.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "platform",
          type = IAPElementPlatform.type
        ).build()
      )).build()
    )).build()
  )
}
